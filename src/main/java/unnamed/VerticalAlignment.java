/*
 * Wraps a Compose vertical alignment so Java code can hold it under its own class, while Compose
 * can still use it anywhere an Alignment.Vertical is taken. All positioning is left to the wrapped
 * alignment.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** A vertical Alignment (Alignment.Vertical) under the name the Java composables use; hands align on. */
public final class VerticalAlignment implements Alignment.Vertical {
    public final Alignment.Vertical real;

    public VerticalAlignment(Alignment.Vertical real) {
        this.real = real;
    }

    @Override
    public int align(int size, int space) {
        return real.align(size, space);
    }

    @Override
    public boolean equals(Object other) {
        // A wrapper equals another wrapper whose alignment is equal, and it also equals the bare
        // alignment it holds; hashCode follows the wrapped value to match.
        return other instanceof VerticalAlignment ? real.equals(((VerticalAlignment) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
