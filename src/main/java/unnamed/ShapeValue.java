/*
 * Wraps a Compose Shape; equals and hashCode defer to the wrapped shape, so two wrappers of equal
 * shapes work alike as keys, and real must not be null.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

/** A Compose Shape (its mangled member cannot be implemented in Java) as the Java composables type it. */
public class ShapeValue {
    public final Shape real;

    public ShapeValue(Shape real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeValue && real.equals(((ShapeValue) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
