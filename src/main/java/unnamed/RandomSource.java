/*
 * Holds one Kotlin Random in a public final field for Java callers.
 */
package unnamed;

/** Kotlin's Random under the name the Java code gives it. */
public final class RandomSource {
    public final kotlin.random.Random real;

    public RandomSource(kotlin.random.Random real) {
        this.real = real;
    }
}
