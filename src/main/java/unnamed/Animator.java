/*
 * Keeps a float in Compose state, starting at 0, so readers update when it changes. apply sets the
 * value directly without animating.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** An animated value as Compose state; apply moves it to a value at once. */
public final class Animator {
    public final MutableFloatState value = PrimitiveSnapshotStateKt.mutableFloatStateOf(0f);

    public static void apply(Animator animator, float value) {
        animator.value.setFloatValue(value);
    }
}
