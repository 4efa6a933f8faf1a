/*
 * Wraps Compose size modifiers for Java callers; each function appends one modifier through
 * ComposeThin and wraps the result with ViewModelRef.of.
 */
package unnamed;

/** Compose's size modifiers (foundation.layout SizeKt): c fillMaxWidth(fraction), j size(size), k size(width, height) in dp. */
public final class SizeKt {
    private SizeKt() {
    }

    public static ViewModelRef c(androidx.compose.ui.Modifier modifier, float fraction) {
        return ViewModelRef.of(ComposeThin.fillMaxWidth(modifier, fraction));
    }

    /** size(size) in dp. */
    public static ViewModelRef j(androidx.compose.ui.Modifier modifier, float size) {
        // size is passed as both width and height, so j(m, 24f) gives a 24dp square, while k takes
        // the two separately.
        return ViewModelRef.of(ComposeThin.size(modifier, size, size));
    }

    public static ViewModelRef k(androidx.compose.ui.Modifier modifier, float width, float height) {
        return ViewModelRef.of(ComposeThin.size(modifier, width, height));
    }
}
