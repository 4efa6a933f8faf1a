/*
 * Immutable value describing a text span from start to end and whether it runs right to left,
 * compared and hashed on all three fields.
 */
package unnamed;

public final class BidiRun {
   public final int start;
   public final int end;
   public final boolean isRtl;

   /**
    * No check ties start to end; any pair is stored as given.
    */
   public BidiRun(int start, int end, boolean isRtl) {
      this.start = start;
      this.end = end;
      this.isRtl = isRtl;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BidiRun)) {
         return false;
      } else {
         BidiRun run = (BidiRun)other;
         if (this.start != run.start) {
            return false;
         } else if (this.end != run.end) {
            return false;
         } else {
            return this.isRtl == run.isRtl;
         }
      }
   }

   @Override
   public final int hashCode() {
      int startHash = Integer.hashCode(this.start);
      int endHash = Integer.hashCode(this.end);
      // Example: start 2, end 5 and rtl true give (2*31+5)*31 + 1231 = 2077 + 1231 = 3308.
      return (startHash * 31 + endHash) * 31 + Boolean.hashCode(this.isRtl);
   }

   @Override
   public final String toString() {
      return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
   }
}
