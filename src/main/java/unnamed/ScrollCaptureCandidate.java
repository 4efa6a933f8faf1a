/*
 * Immutable holder that pairs a scroll node with its depth, its viewport bounds in window space
 * and its coordinate mapping; toString prints all four.
 */
package unnamed;

/**
 * A ScrollCaptureTarget candidate
 */
public final class ScrollCaptureCandidate {
    public final ScrollNode node;
    public final int depth;
    public final BoundsRect viewportBoundsInWindow;
    public final CoordinateMapping coordinates;

    public ScrollCaptureCandidate(ScrollNode node, int depth, BoundsRect boundsRect, CoordinateMapping coordinateMapping) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = boundsRect;
        this.coordinates = coordinateMapping;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ")";
    }
}
