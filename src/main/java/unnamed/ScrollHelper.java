/*
 * Lets Java code start Compose's animated scroll from inside a coroutine body by handing the
 * suspend extension an explicit continuation.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import androidx.compose.foundation.gestures.ScrollableState;

import kotlin.coroutines.Continuation;

/** Compose's scroll animations, called by coroutine bodies with their continuation. */
public final class ScrollHelper {
    private ScrollHelper() {
    }

    /** animateScrollBy: scrolls by value pixels along spec; returns the distance consumed, or COROUTINE_SUSPENDED. */
    public static Object animateBy(ScrollableState state, float value, AnimationSpec<Float> spec, Continuation continuation) {
        // The continuation must be the calling coroutine's own, since a suspended call delivers
        // the consumed distance through it later.
        return ScrollExtensionsKt.animateScrollBy(state, value, spec, continuation);
    }
}
