/*
 * Immutable pair of inclusive bounds; get() hands back this same instance, not a copy.
 */
package unnamed;

/** The span of a match in a text, start to end inclusive; get() gives the span. */
public final class Range {
    public final int start;
    public final int end;

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public Range get() {
        return this;
    }
}
