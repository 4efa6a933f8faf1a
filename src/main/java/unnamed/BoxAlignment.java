/*
 * Carries a Compose Alignment through Java code. equals and hashCode both defer to the wrapped
 * Alignment, so two wrappers of the same alignment are equal, hash alike and work as map keys.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/**
 * A two-dimensional Alignment (TopStart, ...) as the screens type it. Compose's Alignment has a
 * value-class method Java cannot implement, so this holds the real one for BoxLayout and BoxScopeImpl.
 */
public final class BoxAlignment {
    public final Alignment real;

    public BoxAlignment(Alignment real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxAlignment && ((BoxAlignment) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
