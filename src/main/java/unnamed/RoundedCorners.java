/*
 * Clips a Compose Modifier through ComposeThin and wraps the result in a ViewModelRef; the class
 * holds no state and cannot be instantiated.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Compose's clip modifiers: s clip(shape), t clipToBounds(). */
public final class RoundedCorners {
    private RoundedCorners() {
    }

    public static ViewModelRef s(androidx.compose.ui.Modifier modifier, Shape shape) {
        return ViewModelRef.of(ComposeThin.clip(modifier, shape));
    }

    public static ViewModelRef t(androidx.compose.ui.Modifier modifier) {
        return ViewModelRef.of(ComposeThin.clipToBounds(modifier));
    }
}
