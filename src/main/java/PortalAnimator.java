/**
 * Animates a marker that sits on one tile and points at one of eight neighbours. setState takes a
 * direction state from 50 to 57, records the neighbouring tile from the inherited x and y, stores
 * the paired state in nextState and selects a frame group. setMirrored switches that group between
 * a three-step loop (frames 3 to 10) and a single still (frames 13 to 20). advance cycles
 * frameIndex, and updateBounds turns frame and frameIndex into the rectangle, offset and
 * frameKind.
 */
public final class PortalAnimator extends AnimationBase {
   private int frame = 0;
   private int frameCount;
   private int frameIndex;
   private int frameDuration;
   private int frameTimer = this.frameDuration = 4;
   public boolean mirrored = false;
   public int state = 0;
   private int tileX;
   private int tileY;
   public int nextState;

   /**
    * Gives the left edge of the recorded tile: tileX 2 yields 48.
    */
   public final int getPixelX() {
      return this.tileX * 24;
   }

   public final int getPixelY() {
      return this.tileY * 24;
   }

   // states 50-57 each point at a neighbouring tile and pair with an opposite state
   public final void setState(int state) {
      // setState never reads mirrored and always picks the unmirrored frame, so setMirrored has to
      // follow it to keep a mirrored look.
      this.state = state;
      // Tiles come from x and y at call time with truncating division: x 50, y 30 in state 50
      // gives column 2, row 0; they are not updated again until the next setState. Other values
      // store the state but keep the old frame, tile and nextState.
      switch(this.state) {
      case 50:
         this.setFrame(4);
         this.tileX = this.x / 24;
         this.tileY = this.y / 24 - 1;
         this.nextState = 51;
         break;
      case 51:
         this.setFrame(5);
         this.tileX = this.x / 24;
         this.tileY = this.y / 24 + 1;
         this.nextState = 50;
         break;
      case 52:
         this.setFrame(6);
         this.tileX = this.x / 24 - 1;
         this.tileY = this.y / 24;
         this.nextState = 53;
         break;
      case 53:
         this.setFrame(3);
         this.tileX = this.x / 24 + 1;
         this.tileY = this.y / 24;
         this.nextState = 52;
         break;
      case 54:
         this.setFrame(8);
         this.tileX = this.x / 24 - 1;
         this.tileY = this.y / 24 - 1;
         this.nextState = 57;
         break;
      case 55:
         this.setFrame(7);
         this.tileX = this.x / 24 + 1;
         this.tileY = this.y / 24 - 1;
         this.nextState = 56;
         break;
      case 56:
         this.setFrame(10);
         this.tileX = this.x / 24 - 1;
         this.tileY = this.y / 24 + 1;
         this.nextState = 55;
         break;
      case 57:
         this.setFrame(9);
         this.tileX = this.x / 24 + 1;
         this.tileY = this.y / 24 + 1;
         this.nextState = 54;
      }

   }

   public final void setMirrored(boolean mirrored) {
      this.mirrored = mirrored;
      if(this.mirrored) {
         // Each mirrored frame is the unmirrored frame plus 10 (state 53: 3 becomes 13), and
         // either branch restarts the timer and frameIndex through setFrame.
         switch(this.state) {
         case 50:
            this.setFrame(14);
            break;
         case 51:
            this.setFrame(15);
            break;
         case 52:
            this.setFrame(16);
            break;
         case 53:
            this.setFrame(13);
            break;
         case 54:
            this.setFrame(18);
            break;
         case 55:
            this.setFrame(17);
            break;
         case 56:
            this.setFrame(20);
            break;
         case 57:
            this.setFrame(19);
         }
      } else {
         switch(this.state) {
         case 50:
            this.setFrame(4);
            break;
         case 51:
            this.setFrame(5);
            break;
         case 52:
            this.setFrame(6);
            break;
         case 53:
            this.setFrame(3);
            break;
         case 54:
            this.setFrame(8);
            break;
         case 55:
            this.setFrame(7);
            break;
         case 56:
            this.setFrame(10);
            break;
         case 57:
            this.setFrame(9);
         }
      }

   }

   private void setFrame(int frame) {
      this.frame = frame;
      // Each call restarts timing at 6, so frameIndex moves on every seventh advance call; the
      // field's initial 4 holds only until the first setFrame.
      this.frameDuration = this.frameTimer = 6;
      // Frames outside 3 to 10 and 13 to 20 keep the old frameIndex and frameCount.
      switch(this.frame) {
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
         this.frameIndex = 1;
         this.frameCount = 3;
         break;
      case 13:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
         this.frameIndex = 1;
         this.frameCount = 1;
      }

      this.updateBounds();
   }

   public final void advance() {
      --this.frameTimer;
      if(this.frameTimer < 0) {
         ++this.frameIndex;
         this.frameTimer = this.frameDuration;
         // With frameCount 1, frameIndex reaches 2 and wraps at once, so the still frames stay at
         // index 1.
         if(this.frameIndex == this.frameCount + 1) {
            this.frameIndex = 1;
         }

         this.updateBounds();
      }
   }

   private void updateBounds() {
      this.frameKind = 0;
      this.offsetX = 0;
      this.offsetY = 0;
      switch(this.frame) {
      case 3:
      case 6:
         // Frames 3 and 6 show the same 7-wide strip for all three indexes, so they do not visibly
         // change.
         switch(this.frameIndex) {
         case 1:
         case 2:
         case 3:
            this.srcX = 80;
            this.srcY = 24;
            this.spriteWidth = 7;
            this.spriteHeight = 24;
            this.offsetX = 7;
         }
         break;
      case 4:
      case 5:
         switch(this.frameIndex) {
         case 1:
            this.srcX = 24;
            this.srcY = 0;
            this.spriteWidth = 24;
            this.spriteHeight = 24;
            break;
         case 2:
            this.srcX = 48;
            this.srcY = 0;
            this.spriteWidth = 24;
            this.spriteHeight = 24;
            break;
         case 3:
            this.srcX = 72;
            this.srcY = 0;
            this.spriteWidth = 24;
            this.spriteHeight = 24;
         }
         break;
      // Frames 7 and 10 use x 20, 40 and 60 on row 24 with frameKind 2, while 8 and 9 use x 0, 20
      // and 40 without it, so index 1 here matches index 2 there.
      case 7:
      case 10:
         this.frameKind = 2;
         switch(this.frameIndex) {
         case 1:
            this.srcX = 20;
            this.srcY = 24;
            this.spriteWidth = 20;
            this.spriteHeight = 24;
            this.offsetX = 2;
            return;
         case 2:
            this.srcX = 40;
            this.srcY = 24;
            this.spriteWidth = 20;
            this.spriteHeight = 24;
            this.offsetX = 2;
            return;
         case 3:
            this.srcX = 60;
            this.srcY = 24;
            this.spriteWidth = 20;
            this.spriteHeight = 24;
            this.offsetX = 2;
         }
         break;
      case 8:
      case 9:
         switch(this.frameIndex) {
         case 1:
            this.srcX = 0;
            this.srcY = 24;
            this.spriteWidth = 20;
            this.spriteHeight = 24;
            this.offsetX = 2;
            return;
         case 2:
            this.srcX = 20;
            this.srcY = 24;
            this.spriteWidth = 20;
            this.spriteHeight = 24;
            this.offsetX = 2;
            return;
         case 3:
            this.srcX = 40;
            this.srcY = 24;
            this.spriteWidth = 20;
            this.spriteHeight = 24;
            this.offsetX = 2;
         }
         break;
      // The still frames ignore frameIndex; 13 and 16 reuse the strip of frames 3 and 6.
      case 13:
      case 16:
         this.srcX = 80;
         this.srcY = 24;
         this.spriteWidth = 7;
         this.spriteHeight = 24;
         this.offsetX = 7;
         break;
      case 14:
      case 15:
         this.srcX = 0;
         this.srcY = 0;
         this.spriteWidth = 24;
         this.spriteHeight = 24;
         break;
      // 17 and 20 set frameKind 2 and fall through, so they differ from 18 and 19 only in that
      // field.
      case 17:
      case 20:
         this.frameKind = 2;
      case 18:
      case 19:
         this.srcX = 0;
         this.srcY = 24;
         this.spriteWidth = 20;
         this.spriteHeight = 24;
         this.offsetX = 2;
      }

   }
}
