/*
 * Wraps a packed size long so it can be compared and hashed by value: equal packed longs mean
 * equal sizes.
 */
package unnamed;

/** Compose's IntSize packed in a long: width in the high 32 bits, height in the low 32 bits. */
public final class SizeValue {
    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeValue && ((SizeValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
