/**
 * Holds four public values with one backup slot, a mark of valueC and valueD for measuring travel,
 * two eight-entry value arrays and two ten-entry on/off flag arrays. A second backupValues
 * overwrites the first, and restoring before any backup sets all four values to 0. Indexes outside
 * 0 to 7 for the value arrays or 0 to 9 for the flags throw ArrayIndexOutOfBoundsException.
 */
public final class InputSnapshot {
   public int valueA = 0;
   public int valueB = 0;
   public int valueC = 0;
   public int valueD = 0;
   private int[] primary;
   private int[] secondary;
   private int markA = 0;
   public int markB = 0;
   private int backupA = 0;
   private int backupB = 0;
   private int backupC = 0;
   private int backupD = 0;
   private int[] firstFlags;
   private int[] secondFlags;
   public boolean active = false;

   public InputSnapshot() {
      this.firstFlags = new int[10];
      this.secondFlags = new int[10];
      this.primary = new int[8];
      this.secondary = new int[8];

      int i;
      // Only flags 0 to 7 are cleared here; Java zero-fills new arrays, so flags 8 and 9 also
      // start disabled.
      for(i = 0; i < 8; ++i) {
         this.disableFirst(i);
      }

      for(i = 0; i < 8; ++i) {
         this.disableSecond(i);
      }

      for(i = 0; i < 8; ++i) {
         this.primary[i] = 0;
         this.secondary[i] = 0;
      }

   }

   public final void setPrimary(int index, int value) {
      this.primary[index] = value;
   }

   public final int getPrimary(int index) {
      return this.primary[index];
   }

   public final void setSecondary(int index, int value) {
      this.secondary[index] = value;
   }

   public final int getSecondary(int index) {
      return this.secondary[index];
   }

   public final void enableFirst(int index) {
      this.firstFlags[index] = 1;
   }

   public final void enableSecond(int index) {
      this.secondFlags[index] = 1;
   }

   public final void disableFirst(int index) {
      this.firstFlags[index] = 0;
   }

   public final void disableSecond(int index) {
      this.secondFlags[index] = 0;
   }

   /**
    * Only the value 1 counts as enabled, matching what enableFirst writes.
    */
   public final boolean isFirstEnabled(int index) {
      return this.firstFlags[index] == 1;
   }

   public final boolean isSecondEnabled(int index) {
      return this.secondFlags[index] == 1;
   }

   public final void markValues() {
      this.markA = this.valueC;
      this.markB = this.valueD;
   }

   public final void backupValues() {
      this.backupA = this.valueA;
      this.backupB = this.valueB;
      this.backupC = this.valueC;
      this.backupD = this.valueD;
   }

   public final void restoreValues() {
      this.valueA = this.backupA;
      this.valueB = this.backupB;
      this.valueC = this.backupC;
      this.valueD = this.backupD;
   }

   /**
    * Uses only markA, the valueC saved by markValues: marked at 40 with valueC now 55, it returns
    * 15, and it goes negative if valueC has dropped.
    */
   public final int distanceSinceMark() {
      return this.valueC - this.markA;
   }
}
