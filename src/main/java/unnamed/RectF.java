/*
 * Immutable rectangle by edges with value equality, printed in the Rect.fromLTRB form.
 */
package unnamed;

/** Compose's geometry Rect: a left, b top, c right, d bottom, in pixels. */
public final class RectF {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public RectF(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RectF)) {
            return false;
        }
        RectF rect = (RectF) other;
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0. This matches
        // Float.hashCode, so equal rectangles always hash alike.
        return Float.compare(a, rect.a) == 0 && Float.compare(b, rect.b) == 0 && Float.compare(c, rect.c) == 0 && Float.compare(d, rect.d) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}
