/*
 * Holds the four float offsets of a relative quad segment, with value equality over all four, a
 * hash built from them, and a RelativeQuadTo(...) text form.
 */
package unnamed;

public final class RelativeQuad extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuad(float f, float f2, float f3, float f4) {
        super(1);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
    }

    @Override
    public final int hashCode() {
        // The hash folds dx1, dy1, dx2 and then dy2 with multiplier 31, covering the same fields
        // that equals compares.
        return Float.hashCode(this.dy2) + HashUtils.combine(this.dx2, HashUtils.combine(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return ColumnReader.appendAndClose(new StringBuilder("RelativeQuadTo(dx1=").append(this.dx1).append(", dy1=").append(this.dy1).append(", dx2=").append(this.dx2).append(", dy2="), this.dy2, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeQuad)) {
            return false;
        }
        RelativeQuad relativeQuad = (RelativeQuad) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.dx1, relativeQuad.dx1) == 0 && Float.compare(this.dy1, relativeQuad.dy1) == 0 && Float.compare(this.dx2, relativeQuad.dx2) == 0 && Float.compare(this.dy2, relativeQuad.dy2) == 0;
    }
}
