/*
 * Wraps a Kotlin IntRange so Java code can pass a collection's indices around as one object.
 */
package unnamed;

/** Kotlin's IntRange of a collection's indices, under the name the Java code gives it. */
public final class IndexRange {
    public final kotlin.ranges.IntRange real;

    public IndexRange(kotlin.ranges.IntRange real) {
        this.real = real;
    }
}
