/**
 * Plays frame sequences for states 3 to 5 and writes each frame's source rectangle, size, offset
 * and frameKind into inherited fields. setState restarts timing and shows frame 1, and each frame
 * then lasts three advance calls. State 3 is one still cell, state 4 runs four frames along row 0
 * and keeps counting while showing the fourth, and state 5 runs four frames with frameKind 2 and
 * holds on the fourth.
 */
public final class ThrowAnimator extends AnimationBase {
   private int loopLength;
   public int frame;
   private int frameDuration;
   private int frameTimer = this.frameDuration = 2;
   public int state;

   public final void setState(int state) {
      this.state = state;
      this.frameDuration = this.frameTimer = 2;
      switch(this.state) {
      case 3:
         this.frame = this.loopLength = 1;
         break;
      case 4:
         this.frame = 1;
         this.loopLength = 4;
         break;
      case 5:
         this.frame = 1;
         this.loopLength = 4;
      }

      this.updateBounds();
   }

   public final void advance() {
      --this.frameTimer;
      if(this.frameTimer < 0) {
         ++this.frame;
         this.frameTimer = this.frameDuration;
         // For state 4, frame goes on past 4; updateBounds has no case for 5 and up and leaves the
         // frame-4 rectangle in place.
         if(this.frame == this.loopLength + 1) {
            switch(this.state) {
            case 3:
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
            this.srcX = 24;
            this.srcY = 0;
            this.spriteWidth = 24;
            this.spriteHeight = 24;
            return;
         case 2:
            this.srcX = 48;
            this.srcY = 0;
            this.spriteWidth = 24;
            this.spriteHeight = 24;
            return;
         case 3:
            this.srcX = 72;
            this.srcY = 0;
            this.spriteWidth = 24;
            this.spriteHeight = 24;
            return;
         case 4:
            this.srcX = 96;
            this.srcY = 0;
            this.spriteWidth = 24;
            this.spriteHeight = 72;
            return;
         default:
            return;
         }
      case 5:
         // Set before the inner switch, so every state 5 frame, including the held fourth, carries
         // frameKind 2.
         this.frameKind = 2;
         switch(this.frame) {
         // Frames 1 to 3 grow past the 24 cell with negative offsets (frame 3 is 42 by 38 at -9,
         // -9); frame 4 returns to a 24 by 24 cell with zero offset.
         case 1:
            this.srcX = 120;
            this.srcY = 0;
            this.spriteWidth = 28;
            this.spriteHeight = 27;
            this.offsetX = -3;
            this.offsetY = -4;
            break;
         case 2:
            this.srcX = 148;
            this.srcY = 0;
            this.spriteWidth = 37;
            this.spriteHeight = 38;
            this.offsetX = -7;
            this.offsetY = -8;
            break;
         case 3:
            this.srcX = 185;
            this.srcY = 0;
            this.spriteWidth = 42;
            this.spriteHeight = 38;
            this.offsetX = -9;
            this.offsetY = -9;
            break;
         case 4:
            this.srcX = 227;
            this.srcY = 9;
            this.spriteWidth = 24;
            this.spriteHeight = 24;
         }
      }

   }
}
