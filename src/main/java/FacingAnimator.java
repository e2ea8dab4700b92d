/**
 * Shows one fixed 24 by 24 cell on row 0 chosen by state: 4 uses x 24, 5 uses x 0, and any other
 * state keeps the previous srcX.
 */
public final class FacingAnimator extends AnimationBase {
   public int state = 0;

   public final void setState(int state) {
      this.state = state;
      this.updateBounds();
   }

   private void updateBounds() {
      this.frameKind = 0;
      this.offsetX = 0;
      this.offsetY = 0;
      this.spriteWidth = 24;
      this.spriteHeight = 24;
      this.srcY = 0;
      switch(this.state) {
      case 4:
         this.srcX = 24;
         break;
      case 5:
         this.srcX = 0;
      }

   }
}
