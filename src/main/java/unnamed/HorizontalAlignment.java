/*
 * Wraps a Compose horizontal alignment so screens can hold it as their own type. align passes
 * size, space and layout direction straight to the wrapped value, and equality and hashing follow
 * the wrapped alignment.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/** Compose's Alignment.Horizontal (Start, CenterHorizontally) as the screens type it; align hands on to real. */
public final class HorizontalAlignment implements Alignment.Horizontal {
    public final Alignment.Horizontal real;

    public HorizontalAlignment(Alignment.Horizontal real) {
        this.real = real;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return real.align(size, space, layoutDirection);
    }

    @Override
    public boolean equals(Object other) {
        // Only another wrapper can be equal, and only when the alignments they wrap are equal; a
        // bare Compose alignment never is.
        return other instanceof HorizontalAlignment && ((HorizontalAlignment) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
