/*
 * Path command carrying one float offset, dy, with equality, hashing and text form based on that
 * value alone.
 */
package unnamed;

public final class RelativeVerticalOffset extends PathCommand {
    public final float dy;

    public RelativeVerticalOffset(float dy) {
        super(3);
        this.dy = dy;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeVerticalOffset)) {
            return false;
        }
        final RelativeVerticalOffset relativeVerticalOffset = (RelativeVerticalOffset)o;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.dy, relativeVerticalOffset.dy) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    public final String toString() {
        return ColumnReader.appendFloatAndClose(new StringBuilder("RelativeVerticalTo(dy="), this.dy, ')');
    }
}
