package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;

/** Compose's FlingBehavior under its short name: how a lazy list (h52.j) flings. */
public interface dw1 extends FlingBehavior {
}
