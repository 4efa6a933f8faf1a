/*
 * Holds one dp float with value-based equality and a ".dp" text form.
 */
package unnamed;

/** A length in dp (Compose's Dp boxed) as the home screen reads it from an animated state or a position map. */
public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare treats NaN as equal to itself and 0.0 as unlike -0.0, which matches the
        // bit-based Float.hashCode.
        return other instanceof DpValue && Float.compare(((DpValue) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return value + ".dp";
    }
}
