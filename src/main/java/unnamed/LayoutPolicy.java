/*
 * Wraps a Compose MeasurePolicy so that Java code can hold and compare it.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * A layout node's MeasurePolicy (Box, Row, Column) as the screens type it. Compose's interface
 * has a value-class method Java cannot implement, so this holds the real policy, and
 * ComposerSetters hands that one to the node.
 */
public class LayoutPolicy {
    public final MeasurePolicy real;

    public LayoutPolicy(MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and the hash both go to the wrapped policy, so two wrappers of equal policies
        // are equal and share a hash code.
        return other instanceof LayoutPolicy && ((LayoutPolicy) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
