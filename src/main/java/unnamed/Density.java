/*
 * Wraps one float, gives Compose-style dp-to-pixel conversions on it, and compares instances by
 * that float.
 */
package unnamed;

/**
 * A density value: as CompositionLocals.localDensity holds it, the space in dp at the bottom of the
 * screen that lists keep clear; as the receiver of an offset lambda (ClampedOffsetMapper), the pixels
 * of one dp.
 */
public final class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Density && ((Density) other).density == density;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density);
    }

    /** As Compose's Density.roundToPx: dp in whole pixels, where density holds the pixels of one dp. */
    public int roundToPx(float dp) {
        // Example: density 2.75 and 4 dp give 11.0, which MathUtils.round turns into whole pixels.
        return MathUtils.round(dp * density);
    }

    /** As Compose's Density.toPx: dp in pixels. */
    public float toPx(float dp) {
        // No rounding here: 10 dp at density 2.75 gives 27.5.
        return dp * density;
    }
}
