package unnamed;

/** sized: Modifier.clip(shape) as the media screens call it (RoundedCorners.s). */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static ViewModelRef sized(androidx.compose.ui.Modifier modifier, ShapeValue shape) {
        return RoundedCorners.s(modifier, shape.real);
    }
}
