/*
 * Holds two floats packed into one long, with the first in the high 32 bits and the second in the
 * low 32. Equality and hashing use only the packed long, and toString unpacks both halves for
 * display.
 */
package unnamed;

public final class DpOffset {

   public final long packedValue;


   public DpOffset(long packedValue) {
      this.packedValue = packedValue;
   }

   public static String toDisplayString(long packed) {
      String result;
      // This packed value marks an unspecified offset
      if(packed != 9205357640488583168L) {
         StringBuilder builder = new StringBuilder("(");
         // Shifting right by 32 and casting to int keeps the high half as float bits, and the mask
         // on the next line keeps the low half.
         builder.append(DpFormatter.format(Float.intBitsToFloat((int)(packed >> 32))));
         builder.append(", ");
         builder.append(DpFormatter.format(Float.intBitsToFloat((int)(packed & 4294967295L))));
         builder.append(')');
         result = builder.toString();
      } else {
         result = "DpOffset.Unspecified";
      }

      return result;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal;
      if(other instanceof DpOffset) {
         // Comparing the raw packed bits treats two offsets as equal only when both halves match
         // bit for bit.
         if(this.packedValue == ((DpOffset)other).packedValue) {
            equal = true;
         } else {
            equal = false;
         }
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public String toString() {
      return toDisplayString(this.packedValue);
   }
}
