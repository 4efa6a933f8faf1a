/*
 * Static forwards that screens call: background unwraps the ShapeValue to its real shape for
 * Backgrounds.o, backgroundBrush goes to Backgrounds.n, and heartFilled returns the icon from
 * MediaIcons.
 */
package unnamed;

/** Modifier.background with a colour and shape or with a brush; heartFilled is Filled.Favorite (MediaIcons). */
public final class BackgroundHelpers {
    private BackgroundHelpers() {
    }

    public static ViewModelRef background(androidx.compose.ui.Modifier modifier, long color, ShapeValue shape) {
        return Backgrounds.o(modifier, color, shape.real);
    }

    public static ViewModelRef backgroundBrush(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Brush brush) {
        return Backgrounds.n(modifier, brush);
    }

    public static Painter heartFilled() {
        return MediaIcons.heartFilled();
    }
}
