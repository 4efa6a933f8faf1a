/*
 * Derives a path command's two flags from a defaults mask given once at construction.
 */
package unnamed;

/**
 * One command of a vector path, as Compose's PathNode: whether it is a curve, and whether a
 * quadratic one. The constructor's mask names the flags a command leaves at their default
 * (false): bit 0 isCurve, bit 1 isQuad; a flag it does not leave is set.
 */
public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    protected PathSegment(int defaults) {
        // A cleared bit sets its flag. Mask 0 gives a quadratic curve, mask 1 gives isCurve false
        // and isQuad true, and mask 3 gives both false.
        this.isCurve = (defaults & 1) == 0;
        this.isQuad = (defaults & 2) == 0;
    }
}
