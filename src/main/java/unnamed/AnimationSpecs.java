/*
 * Translates the compiled defaults mask into Compose's spring call, so Java callers pass every
 * argument plus the mask.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;

/** Compose's animation spec builders, called as compiled code calls them: a mask of the arguments left at default. */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); bits 1, 2 and 4 of defaults take Compose's default for each. */
    public static <T> SpringSpec<T> spring(float dampingRatio, float stiffness, T visibilityThreshold, int defaults) {
        // For example, defaults 3 gives a non-bouncy, medium-stiffness spring with the given
        // threshold, and defaults 4 replaces the threshold with null.
        return AnimationSpecKt.spring(
                (defaults & 1) != 0 ? Spring.DampingRatioNoBouncy : dampingRatio,
                (defaults & 2) != 0 ? Spring.StiffnessMedium : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }
}
