/*
 * Converts between dp and px by the wrapped Compose Density's factor; equality and hashing follow
 * that Density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

/** Compose's Density (LocalDensity) as the screens type it: dp and px conversions at the screen's density. */
public final class ScreenDensity {
    public final Density real;

    public ScreenDensity(Density real) {
        this.real = real;
    }

    /** dp to px (Density.toPx). */
    public float toPx(float dp) {
        // At density 2.5, 16 dp gives 40 px.
        return dp * real.getDensity();
    }

    /** px to dp (Density.toDp). */
    public float toDp(int px) {
        // The int is widened to float, so 45 px at density 2.0 gives 22.5 dp, not a rounded value.
        return px / real.getDensity();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScreenDensity && ((ScreenDensity) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
