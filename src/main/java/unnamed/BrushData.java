/*
 * Wraps a Compose Brush. equals, hashCode and toString all defer to the wrapped brush, and equals
 * accepts only another BrushData, so two wrappers over equal brushes compare equal.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

/** A fill or stroke: Compose's Brush, held as the Java side names it; equal when the brushes are. */
public final class BrushData {
    public final Brush real;

    public BrushData(Brush real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BrushData && real.equals(((BrushData) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
