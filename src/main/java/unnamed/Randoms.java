/*
 * One shared RandomSource over Random.Default; the class cannot be instantiated.
 */
package unnamed;

/** Kotlin's default Random. */
public final class Randoms {
    public static final RandomSource DEFAULT = new RandomSource(kotlin.random.Random.Default);

    private Randoms() {
    }
}
