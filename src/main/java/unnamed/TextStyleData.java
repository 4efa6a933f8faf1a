/*
 * An immutable text style record holding a font name, a feature list, a weight, fill and shadow
 * brushes, alpha, size, letter spacing, a start and end offset, line height and shadow geometry.
 * equals compares all fourteen fields, and hashCode folds every one of them into a single int, so
 * two styles built from the same values match. Field order differs between the constructor, equals
 * and hashCode, so any new field has to be added in each place.
 */
package unnamed;

import java.util.List;

public final class TextStyleData extends StyleBase {
   public final String name;
   public final List features;
   public final int weight;
   public final BrushData brush;
   public final float alpha;
   public final BrushData shadowBrush;
   public final float fontSize;
   public final float letterSpacing;
   public final int startOffset;
   public final int endOffset;
   public final float lineHeight;
   public final float shadowX;
   public final float shadowY;
   public final float shadowRadius;

   /**
    * Parameters are grouped by type, with floats first, then ints, then brushes, name and
    * features, which is not the order the fields are declared in.
    */
   public TextStyleData(float alpha, float fontSize, float letterSpacing, float lineHeight, float shadowX, float shadowY, float shadowRadius, int weight, int startOffset, int endOffset, BrushData brush, BrushData shadowBrush, String name, List features) {
      super();
      this.name = name;
      this.features = features;
      this.weight = weight;
      this.brush = brush;
      this.alpha = alpha;
      this.shadowBrush = shadowBrush;
      this.fontSize = fontSize;
      this.letterSpacing = letterSpacing;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.lineHeight = lineHeight;
      this.shadowX = shadowX;
      this.shadowY = shadowY;
      this.shadowRadius = shadowRadius;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null || this.getClass() != other.getClass()) {
         return false;
      } else {
         TextStyleData that = (TextStyleData)other;
         // Name, brushes and features go through Checks.areEqual, while numbers use direct
         // comparison.
         if (!Checks.areEqual(this.name, that.name)) {
            return false;
         } else if (!Checks.areEqual(this.brush, that.brush)) {
            return false;
         } else if (this.alpha != that.alpha) {
            return false;
         } else if (!Checks.areEqual(this.shadowBrush, that.shadowBrush)) {
            return false;
         } else if (this.fontSize != that.fontSize) {
            return false;
         } else if (this.letterSpacing != that.letterSpacing) {
            return false;
         } else if (this.startOffset != that.startOffset) {
            return false;
         } else if (this.endOffset != that.endOffset) {
            return false;
         } else if (this.lineHeight != that.lineHeight) {
            return false;
         } else if (this.shadowX != that.shadowX) {
            return false;
         } else if (this.shadowY != that.shadowY) {
            return false;
         } else if (this.shadowRadius != that.shadowRadius) {
            return false;
         } else if (this.weight != that.weight) {
            return false;
         } else {
            return Checks.areEqual(this.features, that.features);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The name must be non-null because its hashCode is called directly. The hash starts from
      // the name hash times 31 and then folds in the features.
      int result = HashUtils.hashObject(this.name.hashCode() * 31, 31, this.features);
      BrushData brush = this.brush;
      // A null brush counts as zero, and each step adds the next hash and multiplies by 31, so a
      // running value of 10 and a brush hash of 3 give 403.
      result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
      result = HashUtils.hashFloat(this.alpha, result, 31);
      BrushData shadowBrush = this.shadowBrush;
      result = (result + (shadowBrush != null ? shadowBrush.hashCode() : 0)) * 31;
      result = HashUtils.hashFloat(this.fontSize, result, 31);
      result = HashUtils.hashFloat(this.letterSpacing, result, 31);
      result = HashUtils.hashInt(this.startOffset, result, 31);
      result = HashUtils.hashInt(this.endOffset, result, 31);
      result = HashUtils.hashFloat(this.lineHeight, result, 31);
      result = HashUtils.hashFloat(this.shadowX, result, 31);
      result = HashUtils.hashFloat(this.shadowY, result, 31);
      result = HashUtils.hashFloat(this.shadowRadius, result, 31);
      // The weight is added last, without a further multiply.
      return Integer.hashCode(this.weight) + result;
   }
}
