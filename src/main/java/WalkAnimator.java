/**
 * Drives states 2 to 6 and writes each frame's source rectangle, size and offset into inherited
 * fields. States 2 and 3 are single 24 by 24 cells at x 0 and x 24; states 4, 5 and 6 each play
 * three frames once and hold on the third. setState restarts timing and shows frame 1, and advance
 * moves on one frame every third call.
 */
public final class WalkAnimator extends AnimationBase {
   private int loopLength;
   public int frame;
   private int frameDuration;
   private int frameTimer = this.frameDuration = 2;
   public int state;

   public final void setState(int state) {
      this.state = state;
      this.frameDuration = this.frameTimer = 2;
      switch(this.state) {
      case 2:
      case 3:
         this.frame = this.loopLength = 1;
         break;
      case 4:
      case 5:
      case 6:
         this.frame = 1;
         this.loopLength = 3;
      }

      this.updateBounds();
   }

   public final void advance() {
      --this.frameTimer;
      if(this.frameTimer < 0) {
         ++this.frame;
         this.frameTimer = this.frameDuration;
         // For states 2 and 3 loopLength is 1, so frame becomes 2 on each change and is set back
         // to 1 at once.
         if(this.frame == this.loopLength + 1) {
            switch(this.state) {
            case 2:
            case 3:
               this.frame = 1;
               break;
            case 4:
            case 5:
            case 6:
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
      // A state outside 2 to 6 only gets frameKind and offsets cleared; the rectangle stays as
      // before.
      switch(this.state) {
      case 2:
         this.srcX = 0;
         this.srcY = 0;
         this.spriteWidth = 24;
         this.spriteHeight = 24;
         break;
      case 3:
         this.srcX = 24;
         this.srcY = 0;
         this.spriteWidth = 24;
         this.spriteHeight = 24;
         break;
      case 4:
         // The first two frames are wider than the cell and use negative offsets; frame 3 is a
         // plain 24 by 24 cell at x 253, away from frames 1 and 2.
         switch(this.frame) {
         case 1:
            this.srcX = 48;
            this.srcY = 0;
            this.spriteWidth = 32;
            this.spriteHeight = 25;
            this.offsetX = -4;
            this.offsetY = -1;
            return;
         case 2:
            this.srcX = 80;
            this.srcY = 0;
            this.spriteWidth = 35;
            this.spriteHeight = 25;
            this.offsetX = -5;
            this.offsetY = -1;
            return;
         case 3:
            this.srcX = 253;
            this.srcY = 0;
            this.spriteWidth = 24;
            this.spriteHeight = 24;
            return;
         default:
            return;
         }
      case 5:
         // Same sizes and offsets as state 4, taken from x 115 and 148, with frame 3 at x 277.
         switch(this.frame) {
         case 1:
            this.srcX = 115;
            this.srcY = 0;
            this.spriteWidth = 32;
            this.spriteHeight = 25;
            this.offsetX = -4;
            this.offsetY = -1;
            return;
         case 2:
            this.srcX = 148;
            this.srcY = 0;
            this.spriteWidth = 35;
            this.spriteHeight = 25;
            this.offsetX = -5;
            this.offsetY = -1;
            return;
         case 3:
            this.srcX = 277;
            this.srcY = 0;
            this.spriteWidth = 24;
            this.spriteHeight = 24;
            return;
         default:
            return;
         }
      case 6:
         switch(this.frame) {
         case 1:
            this.srcX = 183;
            this.srcY = 0;
            this.spriteWidth = 24;
            this.spriteHeight = 24;
            break;
         case 2:
            // Frame 2 is 22 by 22 with offset 1, 1, half of the 2 missing pixels on each axis.
            this.srcX = 207;
            this.srcY = 0;
            this.spriteWidth = 22;
            this.spriteHeight = 22;
            this.offsetX = 1;
            this.offsetY = 1;
            break;
         case 3:
            this.srcX = 229;
            this.srcY = 0;
            this.spriteWidth = 24;
            this.spriteHeight = 24;
         }
      }

   }
}
