/**
 * Moves a position in 6-pixel steps along one of four directions and tracks the 24-pixel tile
 * under its centre and the tile ahead. setDirection restarts from the stored origin and sets the
 * velocity; step adds velocity once per tick and recomputes the tiles; snapToGrid rounds the
 * position to the nearest tile, makes it the new origin and stops. Because setDirection jumps back
 * to the origin, snapToGrid must come first to turn without losing progress.
 */
public final class TileMover {
   public int tileType;
   public int originX;
   public int originY;
   public int orientation;
   public int tileCol;
   public int tileRow;
   public int prevTileCol;
   public int prevTileRow;
   public int targetCol;
   public int targetRow;
   private int nextCol;
   public int pixelX;
   public int pixelY;
   private int prevPixelX;
   private int prevPixelY;
   private int velocityX;
   private int velocityY;
   private int tileSize = 24;
   public int direction = 0;
   public boolean blocked = false;
   public int pad = 0;

   public TileMover(int tileType, int originX, int originY, int orientation, boolean unusedFlag) {
      this.tileType = tileType;
      this.originX = originX;
      this.originY = originY;
      this.orientation = orientation;
      // Tile fields stay 0 until the first step or setDirection, since the constructor does not
      // call recalcTile.
      this.pixelX = this.originX;
      this.pixelY = this.originY;
   }

   public final void step() {
      this.prevPixelX = this.pixelX;
      this.prevPixelY = this.pixelY;
      this.pixelX += this.velocityX;
      this.pixelY += this.velocityY;
      this.recalcTile();
   }

   // tiles are taken at the sprite's centre; the target is the tile ahead in the current direction
   private void recalcTile() {
      // Adding 12, half a tile, rounds to the nearest tile: pixel 35 lands in column 1, pixel 36
      // in column 2. prevPixel is set only by step, so a call from setDirection uses the position
      // before the reset.
      this.prevTileCol = (this.prevPixelX + 12) / this.tileSize;
      this.prevTileRow = (this.prevPixelY + 12) / this.tileSize;
      this.tileCol = (this.pixelX + 12) / this.tileSize;
      this.tileRow = (this.pixelY + 12) / this.tileSize;
      this.targetCol = this.tileCol;
      this.targetRow = this.tileRow;
      switch(this.direction) {
      case 1:
         --this.targetRow;
         return;
      case 2:
         ++this.targetRow;
         return;
      case 3:
         --this.targetCol;
         --this.nextCol;
         return;
      case 4:
         ++this.targetCol;
         this.nextCol = this.targetCol + 1;
      default:
      }
   }

   public final void snapToGrid() {
      this.originX = (this.pixelX + 12) / this.tileSize * this.tileSize;
      this.originY = (this.pixelY + 12) / this.tileSize * this.tileSize;
      this.pixelX = this.originX;
      this.pixelY = this.originY;
      this.setDirection(0);
   }

   public final void setDirection(int direction) {
      this.pixelX = this.originX;
      this.pixelY = this.originY;
      this.direction = direction;
      // Direction 0 stops, 1 and 2 move up and down, 3 and 4 left and right; other values keep the
      // old velocity. At 6 pixels a tick, crossing a tile takes four steps.
      switch(this.direction) {
      case 0:
         this.velocityY = this.velocityX = 0;
         break;
      case 1:
         this.velocityX = 0;
         this.velocityY = -6;
         break;
      case 2:
         this.velocityY = 6;
         this.velocityX = 0;
         break;
      case 3:
         this.velocityX = -6;
         this.velocityY = 0;
         break;
      case 4:
         this.velocityX = 6;
         this.velocityY = 0;
      }

      this.recalcTile();
   }
}
