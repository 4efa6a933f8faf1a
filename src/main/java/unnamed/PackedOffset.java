/*
 * Boxes a packed offset, and adds two packed offsets component by component.
 */
package unnamed;

/** Compose's Offset packed in a long: x's float bits high, y's low. */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    /** Compose's Offset.plus on packed offsets: x with x, y with y. */
    public static long combine(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >>> 32)) + Float.intBitsToFloat((int) (second >>> 32));
        float y = Float.intBitsToFloat((int) first) + Float.intBitsToFloat((int) second);
        // Masking y's bits keeps a negative y from sign-extending over x: adding (1.5, 2) and
        // (0.5, -1) gives (2, 1), packed 0x400000003F800000.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
