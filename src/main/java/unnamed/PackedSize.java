/*
 * Boxes a packed Compose size and tests whether it is empty.
 */
package unnamed;

/** Compose's Size packed in a long: width's float bits high, height's low. */
public final class PackedSize {
    /** Size.Unspecified. */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final long packed;
    /** The packed value under the name other screens read it. */
    public final long value;

    public PackedSize(long packed) {
        this.packed = packed;
        this.value = packed;
    }

    /** Size.isEmpty(): width or height is zero or less. */
    public static boolean isEmpty(long packed) {
        // The unspecified size is rejected rather than read as a width and height.
        if (packed == UNSPECIFIED) {
            throw new IllegalStateException("Size is unspecified");
        }
        // Either side alone decides: width 0 with height 10 is empty, while 100 by 50 is not.
        return Float.intBitsToFloat((int) (packed >> 32)) <= 0.0F || Float.intBitsToFloat((int) packed) <= 0.0F;
    }
}
