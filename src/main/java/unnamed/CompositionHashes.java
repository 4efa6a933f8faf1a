/*
 * Reduces the composer's long composite key hash to an int with Long.hashCode, which XORs the high
 * and low halves, so 0x1_00000002 gives 3.
 */
package unnamed;

/** currentCompositeKeyHash: the int hash of the current group's composite key. */
public final class CompositionHashes {
    private CompositionHashes() {
    }

    public static int v(Composer composer) {
        return Long.hashCode(composer.real.getCompositeKeyHashCode());
    }
}
