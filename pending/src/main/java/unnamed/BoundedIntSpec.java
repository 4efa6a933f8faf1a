/*
 * Describes a bounded integer setting: the constructor takes the label from the given type, sets
 * or clears the default value and the extra data according to bits of mask, and derives a display
 * width from the largest allowed value. The getters hand back these stored fields unchanged.
 */
package unnamed;

public final class BoundedIntSpec extends ValueSpec {
   public final String label;
   public final Integer defaultValue;
   public final SpecExtra extra;
   public final SpecType type;
   // Number of decimal digits needed to show the largest allowed value.
   public final int digits;

   public BoundedIntSpec(SpecType type, int maxValue, SpecExtra extra, int mask) {
      super();
      Integer defaultValue = 0;
      String label = type.label;
      label.getClass();
      // Bit 16 of mask leaves no default; otherwise the default is 0.
      if ((mask & 16) != 0) {
         defaultValue = null;
      }

      SpecExtra extraOrNull;
      // Bit 32 of mask drops the supplied extra, so getExtra returns null.
      if ((mask & 32) != 0) {
         extraOrNull = null;
      } else {
         extraOrNull = extra;
      }

      this.type = type;
      this.label = label;
      this.defaultValue = defaultValue;
      this.extra = extraOrNull;
      int digits;
      // Width follows the maximum, for example 9 gives 1, 42 gives 2 and 999 gives 3.
      if (maxValue < 10) {
         digits = 1;
      } else if (maxValue < 100) {
         digits = 2;
      } else {
         // A maximum of 1000 or more ends construction here, so digits is never above 3.
         if (maxValue >= 1000) {
            ColumnReader.fail("Max value " + maxValue + " is too large");
            throw null;
         }

         digits = 3;
      }

      this.digits = digits;
   }

   @Override
   public final SpecType getType() {
      return this.type;
   }

   @Override
   public final Object getDefaultValue() {
      return this.defaultValue;
   }

   @Override
   public final String getLabel() {
      return this.label;
   }

   @Override
   public final SpecExtra getExtra() {
      return this.extra;
   }
}
