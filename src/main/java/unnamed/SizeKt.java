package unnamed;

/** Compose's size modifiers (foundation.layout SizeKt): c fillMaxWidth(fraction), k size(width, height) in dp. */
public final class SizeKt {
    private SizeKt() {
    }

    public static ViewModelRef c(androidx.compose.ui.Modifier modifier, float fraction) {
        return ViewModelRef.of(ComposeThin.fillMaxWidth(modifier, fraction));
    }

    public static ViewModelRef k(androidx.compose.ui.Modifier modifier, float width, float height) {
        return ViewModelRef.of(ComposeThin.size(modifier, width, height));
    }
}
