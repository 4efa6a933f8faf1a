/*
 * Wraps a Compose Alignment and hands equality and hashing to it, so wrappers of equal alignments
 * compare equal and hash alike. real must not be null, because both methods dereference it.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/**
 * A two-dimensional Alignment (TopStart, BottomCenter) as the home screen types it. Compose's
 * Alignment has a value-class method Java cannot implement, so this holds the real one.
 */
public final class ColorTokens {
    public final Alignment real;

    public ColorTokens(Alignment real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorTokens && ((ColorTokens) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
