/*
 * The returned state reads the Dp animation on every read and wraps the current value in a new
 * DpValue, so readers follow the animation frame by frame.
 */
package unnamed;

import androidx.compose.runtime.State;

/** animateDp: animateDpAsState(target, spec, label) with Kotlin's default mask (bit 1: spec at its default); the state holds a DpValue. */
public final class Animations {
    private Animations() {
    }

    public static ReadOnlyState animateDp(float target, Object spec, String label, Composer composer, int changed, int defaults) {
        State<Float> animated = HomeHandOn.animateDpValue(target, (defaults & 2) != 0 ? null : spec, label, composer.real, 0);
        composer.sync();
        return () -> new DpValue(animated.getValue());
    }
}
