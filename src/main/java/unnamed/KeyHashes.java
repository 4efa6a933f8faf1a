/*
 * Reads the composite key hash from the Compose composer wrapped by the app's Composer.
 */
package unnamed;

/** current: the composite key hash of the current group (Composer.compositeKeyHashCode). */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static long current(Composer composer) {
        return composer.real.getCompositeKeyHashCode();
    }
}
