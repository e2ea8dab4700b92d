/**
 * State 4 walks a looping list of waypoints at 3 pixels per tick. State 5 plays six frames once,
 * after which frame keeps counting and the sixth rectangle stays with its offset.
 */
public final class PathFollower extends AnimationBase {
   public int frame;
   private int frameDuration;
   /**
    * Both start at 1, but setState overwrites them, so these values matter only before the first
    * setState.
    */
   private int frameTimer = this.frameDuration = 1;
   public int state;
   public int pathLength;
   private int[] waypointX;
   private int[] waypointY;
   private int currentWaypoint = 0;
   private int nextWaypoint = 0;
   private int stepX = 0;
   private int stepY = 0;

   /**
    * Replaces both arrays with zero-filled ones of this size; it must run before setWaypoint and
    * before advance in state 4, which reads index nextWaypoint.
    */
   public final void allocatePath(int pathLength) {
      this.pathLength = pathLength;
      this.waypointX = new int[this.pathLength];
      this.waypointY = new int[this.pathLength];
   }

   public final void setWaypoint(int index, int x, int y) {
      this.waypointX[index] = x;
      this.waypointY[index] = y;
   }

   public final void setState(int state) {
      this.state = state;
      // State 5 keeps duration 2, so frames change on every third advance; state 4 sets it to 0,
      // so the timer drops below 0 on every call and the sprite moves each tick.
      this.frameDuration = this.frameTimer = 2;
      switch(this.state) {
      case 4:
         this.frame = 1;
         this.frameTimer = this.frameDuration = 0;
         break;
      case 5:
         this.frame = 1;
      }

      this.updateBounds();
   }

   public final void advance() {
      --this.frameTimer;
      if(this.frameTimer < 0) {
         this.frameTimer = this.frameDuration;
         switch(this.state) {
         case 4:
            // stepX and stepY start at 0 and change only in chooseStep, so the step added stays 0
            // until the position first equals waypoint 0, where nextWaypoint starts.
            this.moveTo(this.currentX + this.stepX, this.currentY + this.stepY);
            // Arrival needs exact equality, and steps are 3 pixels, so a waypoint 12 pixels away
            // along the moving axis is met after four moves, while one 10 away is passed between 9
            // and 12.
            if(this.currentX == this.waypointX[this.nextWaypoint] && this.currentY == this.waypointY[this.nextWaypoint]) {
               this.currentWaypoint = this.nextWaypoint;
               ++this.nextWaypoint;
               // Wrapping to 0 makes the path a closed loop back to the first waypoint.
               if(this.nextWaypoint == this.pathLength) {
                  this.nextWaypoint = 0;
               }

               this.chooseStep();
            }
            break;
         case 5:
            ++this.frame;
         }

         this.updateBounds();
      }
   }

   // moves along whichever axis the two waypoints share
   private void chooseStep() {
      if(this.waypointX[this.currentWaypoint] == this.waypointX[this.nextWaypoint]) {
         if(this.waypointY[this.currentWaypoint] > this.waypointY[this.nextWaypoint]) {
            this.stepY = -3;
            this.stepX = 0;
         } else {
            this.stepY = 3;
            this.stepX = 0;
         }
      }

      // When two waypoints are identical both tests pass and this later one wins, giving stepX 3
      // and stepY 0; when they share no axis, neither test passes and the old step is kept.
      if(this.waypointY[this.currentWaypoint] == this.waypointY[this.nextWaypoint]) {
         if(this.waypointX[this.currentWaypoint] > this.waypointX[this.nextWaypoint]) {
            this.stepX = -3;
            this.stepY = 0;
         } else {
            this.stepX = 3;
            this.stepY = 0;
         }
      }

   }

   private void updateBounds() {
      this.frameKind = 0;
      this.offsetX = 0;
      this.offsetY = 0;
      // Any state other than 4 or 5 leaves the rectangle untouched and only clears offsets and
      // frameKind.
      switch(this.state) {
      case 4:
         // Frame 1 falls through to the default return; advance never changes frame in state 4, so
         // this rectangle stays for the whole walk.
         switch(this.frame) {
         case 1:
            this.srcX = 0;
            this.srcY = 0;
            this.spriteWidth = 23;
            this.spriteHeight = 24;
         default:
            return;
         }
      case 5:
         switch(this.frame) {
         case 1:
            this.srcX = 23;
            this.srcY = 6;
            this.spriteWidth = 20;
            this.spriteHeight = 20;
            this.offsetX = 1;
            this.offsetY = 2;
            return;
         case 2:
            this.srcX = 43;
            this.srcY = 3;
            this.spriteWidth = 23;
            this.spriteHeight = 24;
            this.offsetX = 0;
            this.offsetY = 0;
            return;
         case 3:
            this.srcX = 66;
            this.srcY = 1;
            this.spriteWidth = 30;
            this.spriteHeight = 28;
            this.offsetX = -3;
            this.offsetY = -2;
            return;
         case 4:
            this.srcX = 96;
            this.srcY = 0;
            this.spriteWidth = 32;
            this.spriteHeight = 32;
            this.offsetX = -4;
            this.offsetY = -4;
            return;
         case 5:
            this.srcX = 128;
            this.srcY = 0;
            this.spriteWidth = 33;
            this.spriteHeight = 32;
            this.offsetX = -4;
            this.offsetY = -4;
            return;
         case 6:
         default:
            this.srcX = 161;
            this.srcY = 0;
            this.spriteWidth = 33;
            this.spriteHeight = 32;
            this.offsetX = -4;
            this.offsetY = -4;
            return;
         }
      default:
      }
   }
}
