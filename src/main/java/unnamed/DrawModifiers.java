package unnamed;

/** Drawing modifiers as the home screen calls them: clip to a shape. */
public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static UiModifier clip(androidx.compose.ui.Modifier modifier, ShapeValue shape) {
        return UiModifier.of(ComposeThin.clip(ViewModelRef.real(modifier), shape.real));
    }
}
