/*
 * Path segment that holds a line offset dx, dy from the current point, passing 3 to the base
 * constructor, with value-based equality, hashing and text built from both offsets.
 */
package unnamed;

public final class RelativeLineToSegment extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeLineToSegment(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeLineToSegment)) {
            return false;
        }
        RelativeLineToSegment relativeLineToSegment = (RelativeLineToSegment) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.dx, relativeLineToSegment.dx) == 0 && Float.compare(this.dy, relativeLineToSegment.dy) == 0;
    }

    public final int hashCode() {
        // The hash is dx's hash × 31 + dy's hash.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    public final String toString() {
        return CommonUtils.appendAndClose(new StringBuilder("RelativeLineTo(dx=").append(this.dx).append(", dy="), this.dy, ')');
    }
}
