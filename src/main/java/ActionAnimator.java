/**
 * Steps a sprite through per-state frame sequences and writes each frame's source rectangle, size
 * and draw offset into the inherited fields. setState picks the frame count for states 3 to 7,
 * restarts timing and applies frame 1. advance is then called once per tick and moves on one frame
 * every third call, refreshing the rectangle through updateBounds. When a sequence runs out,
 * states 3 and 7 loop, state 5 holds its last frame, and states 4 and 6 keep counting while the
 * last rectangle stays.
 */
public final class ActionAnimator extends AnimationBase {
   private int loopLength;
   public int frame;
   private int frameDuration;
   /**
    * Timer and duration both start at 2, the same values setState sets, so timing before the first
    * setState matches timing after it.
    */
   private int frameTimer = this.frameDuration = 2;
   public int state;
   public int variant = 0;

   public final void setState(int state) {
      this.state = state;
      this.frameDuration = this.frameTimer = 2;
      // States without a case keep the previous frame and loopLength; only the timer is restarted
      // for them.
      switch(this.state) {
      case 3:
         this.frame = this.loopLength = 1;
         break;
      case 4:
      case 6:
         this.frame = 1;
         this.loopLength = 4;
         break;
      case 5:
      case 7:
         this.frame = 1;
         this.loopLength = 3;
      }

      this.updateBounds();
   }

   public final void advance() {
      --this.frameTimer;
      // The timer counts 2, 1, 0, -1, so a frame change happens on every third call: from frame 1,
      // calls one and two do nothing and call three shows frame 2.
      if(this.frameTimer < 0) {
         ++this.frame;
         this.frameTimer = this.frameDuration;
         // Reached one past the last frame; states 4 and 6 fall to the empty default, so frame
         // goes on to 5, 6 and higher, for which updateBounds has no case.
         if(this.frame == this.loopLength + 1) {
            switch(this.state) {
            case 3:
            case 7:
               this.frame = 1;
               break;
            case 4:
            default:
               break;
            case 5:
               // hold on the last frame
               this.frame = this.loopLength;
            }
         }

         this.updateBounds();
      }
   }

   private void updateBounds() {
      // Offsets are cleared before the switch, so a frame with no case, such as state 4 at frame
      // 5, keeps the last rectangle but with zero offset.
      this.frameKind = 0;
      this.offsetX = 0;
      this.offsetY = 0;
      switch(this.state) {
      case 3:
         this.srcX = 0;
         this.srcY = 0;
         this.spriteWidth = 24;
         this.spriteHeight = 24;
         break;
      case 4:
         switch(this.frame) {
         case 1:
            this.srcX = 0;
            this.srcY = 24;
            this.spriteWidth = 24;
            this.spriteHeight = 24;
            return;
         case 2:
            this.srcX = 0;
            this.srcY = 48;
            this.spriteWidth = 24;
            this.spriteHeight = 24;
            return;
         // Frames 3 and 4 are shorter than 24, and offsetY equals the missing height: 20 + 4 and
         // 22 + 2 both make 24.
         case 3:
            this.srcX = 0;
            this.srcY = 72;
            this.spriteWidth = 24;
            this.spriteHeight = 20;
            this.offsetY = 4;
            return;
         case 4:
            this.srcX = 0;
            this.srcY = 92;
            this.spriteWidth = 24;
            this.spriteHeight = 22;
            this.offsetY = 2;
            return;
         default:
            return;
         }
      case 5:
         switch(this.frame) {
         // Frame 1 is 8 pixels wider than a 24 cell, and offsetX -4 puts half of that extra width
         // on the left.
         case 1:
            this.srcX = 2;
            this.srcY = 241;
            this.spriteWidth = 32;
            this.spriteHeight = 25;
            this.offsetX = -4;
            this.offsetY = -1;
            return;
         case 2:
            this.srcX = 0;
            this.srcY = 266;
            this.spriteWidth = 36;
            this.spriteHeight = 24;
            this.offsetX = -7;
            this.offsetY = 0;
            return;
         case 3:
            this.srcX = 6;
            this.srcY = 290;
            this.spriteWidth = 24;
            this.spriteHeight = 24;
            this.offsetX = 0;
            this.offsetY = 0;
            return;
         default:
            return;
         }
      case 6:
         switch(this.frame) {
         case 1:
            this.srcX = 0;
            this.srcY = 114;
            this.spriteWidth = 28;
            this.spriteHeight = 30;
            this.offsetX = -2;
            this.offsetY = -6;
            return;
         case 2:
            this.srcX = 2;
            this.srcY = 145;
            this.spriteWidth = 22;
            this.spriteHeight = 33;
            this.offsetX = 1;
            this.offsetY = -6;
            return;
         case 3:
            this.srcX = 0;
            this.srcY = 178;
            this.spriteWidth = 24;
            this.spriteHeight = 36;
            this.offsetX = 0;
            this.offsetY = -6;
            return;
         case 4:
            this.srcX = 0;
            this.srcY = 214;
            this.spriteWidth = 22;
            this.spriteHeight = 28;
            this.offsetX = 1;
            this.offsetY = 2;
            return;
         default:
            return;
         }
      case 7:
         switch(this.frame) {
         case 1:
            this.srcX = 2;
            this.srcY = 314;
            this.spriteWidth = 25;
            this.spriteHeight = 24;
            this.offsetX = 0;
            this.offsetY = 0;
            break;
         case 2:
            this.srcX = 1;
            this.srcY = 338;
            this.spriteWidth = 28;
            this.spriteHeight = 25;
            this.offsetX = -1;
            this.offsetY = -1;
            break;
         case 3:
            this.srcX = 1;
            this.srcY = 363;
            this.spriteWidth = 28;
            this.spriteHeight = 25;
            this.offsetX = -1;
            this.offsetY = 0;
         }
      }

   }
}
