/*
 * Picks a uniform value from the range IndexRange wraps, using Kotlin's shared default Random.
 */
package unnamed;

/** Kotlin's IntRange.random(): a value of the range; an empty range throws. */
public final class Ranges {
    private Ranges() {
    }

    public static int random(IndexRange range) {
        return kotlin.ranges.RangesKt.random(range.real, kotlin.random.Random.Default);
    }
}
