/**
 * Loops four 24 by 24 cells at x 0, 24, 48 and 72, on row 24 for state 4 and row 0 for state 5.
 * Each frame lasts three advance calls, and the loop wraps to frame 1 whatever the state.
 */
public final class TurnAnimator extends AnimationBase {
   private int loopLength;
   private int frame;
   private int frameDuration;
   private int frameTimer = this.frameDuration = 2;
   public int state;

   public final void setState(int state) {
      this.state = state;
      this.frameDuration = this.frameTimer = 2;
      // Other states keep the old frame and loopLength.
      switch(this.state) {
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
         // With loopLength 4 the frames run 1, 2, 3, 4, then back to 1 on the next change.
         if(this.frame == this.loopLength + 1) {
            this.frame = 1;
         }

         this.updateBounds();
      }
   }

   private void updateBounds() {
      this.frameKind = 0;
      this.offsetX = 0;
      this.offsetY = 0;
      // Size and row are reset first, so for a state without a case only srcX keeps its previous
      // value.
      this.spriteWidth = 24;
      this.spriteHeight = 24;
      this.srcY = 0;
      switch(this.state) {
      case 4:
         switch(this.frame) {
         case 1:
            this.srcX = 0;
            this.srcY = 24;
            return;
         case 2:
            this.srcX = 24;
            this.srcY = 24;
            return;
         case 3:
            this.srcX = 48;
            this.srcY = 24;
            return;
         case 4:
            this.srcX = 72;
            this.srcY = 24;
            return;
         default:
            return;
         }
      case 5:
         switch(this.frame) {
         case 1:
            this.srcX = 0;
            this.srcY = 0;
            break;
         case 2:
            this.srcX = 24;
            this.srcY = 0;
            break;
         case 3:
            this.srcX = 48;
            this.srcY = 0;
            break;
         case 4:
            this.srcX = 72;
            this.srcY = 0;
         }
      }

   }
}
