/*
 * Keeps an IntOffset's packed long, so x 1 and y 2 are stored as 0x0000000100000002.
 */
package unnamed;

/** Compose's IntOffset packed in a long: x in the high 32 bits, y in the low. */
public final class IntOffset {
    public final long packed;

    public IntOffset(long packed) {
        this.packed = packed;
    }
}
