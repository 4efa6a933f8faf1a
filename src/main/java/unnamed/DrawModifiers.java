/*
 * Unwraps a Compose Modifier with ViewModelRef.real, adds a Compose modifier to it, and wraps the
 * result with UiModifier.of.
 */
package unnamed;

/** Drawing modifiers as the home screen calls them: clip to a shape; thenLayer runs a callback on each placement. */
public final class DrawModifiers {
    private DrawModifiers() {
    }

    /** The modifier with onPlaced(callback): the callback gets the node's coordinates each time it is placed. */
    public static UiModifier thenLayer(androidx.compose.ui.Modifier modifier, Callback onPlaced) {
        // The Callback is cast to Function1, so it must implement Function1 or the cast throws.
        return UiModifier.of(androidx.compose.ui.layout.OnPlacedModifierKt.onPlaced(ViewModelRef.real(modifier), (kotlin.jvm.functions.Function1) onPlaced));
    }

    public static UiModifier clip(androidx.compose.ui.Modifier modifier, ShapeValue shape) {
        return UiModifier.of(ComposeThin.clip(ViewModelRef.real(modifier), shape.real));
    }
}
