/*
 * Adapts the argument order for Java callers: horizontal and vertical come first here, while
 * MeasureHandOn.offset receives the packed constraints first.
 */
package unnamed;

/** Compose's Constraints.offset as the Java measure blocks call it. */
public final class ConstraintOffsets {
    private ConstraintOffsets() {
    }

    /**
     * The packed constraints widened by horizontal and vertical pixels (negative narrows them,
     * never below 0; unbounded stays unbounded), boxed for MeasurePolicyScope.measure.
     */
    public static Object offset(int horizontal, int vertical, long constraints) {
        return MeasureHandOn.offset(constraints, horizontal, vertical);
    }
}
