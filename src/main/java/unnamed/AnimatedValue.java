/*
 * Turns the compiled call shape, with its defaults mask, into one Animatable, and reads that
 * Animatable's value as a float.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.TwoWayConverter;

/**
 * Compose's Animatable as the Java code builds it: (initial value, converter, visibility threshold,
 * default mask). Bit 4 of the mask leaves the threshold at its default (none) and bit 8 the label
 * at Compose's default, "Animatable". real is the Animatable.
 */
public final class AnimatedValue {
    public final Animatable real;

    public AnimatedValue(Object initialValue, TwoWayConverter converter, Object visibilityThreshold, int defaults) {
        // For example, defaults 4 gives no threshold and defaults 0 passes visibilityThreshold on.
        // The label is always "Animatable", whatever the mask says.
        Object threshold = (defaults & 4) != 0 ? null : visibilityThreshold;
        this.real = new Animatable(initialValue, converter, threshold, "Animatable");
    }

    /** The value now, for a float animation. */
    public float current() {
        // Works only when the animated type is a Number. Any other type throws ClassCastException.
        return ((Number) real.getValue()).floatValue();
    }
}
