/*
 * Each method wraps Compose's own modifier calls and returns the result as a ViewModelRef, so
 * chained calls keep the app's wrapper type. o and n unwrap the incoming modifier with
 * ViewModelRef.real before adding the background, while Q wraps the first modifier and appends the
 * other through its d method.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_skikoKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

/**
 * Modifier.background as the Java composables call it: o(color, shape) with a packed colour,
 * n(brush); Q is Modifier.then, and W the navigation bars' padding (navigationBarsPadding).
 */
public final class Backgrounds {
    /**
     * Built once when the class loads, on the empty Modifier, so it carries only the navigation
     * bars' padding and can be chained onto any other modifier.
     */
    public static final ViewModelRef W = ViewModelRef.of(WindowInsetsPadding_skikoKt.navigationBarsPadding(androidx.compose.ui.Modifier.Companion));

    private Backgrounds() {
    }

    public static ViewModelRef o(androidx.compose.ui.Modifier modifier, long color, Shape shape) {
        return ViewModelRef.of(ComposeHandOn.background(ViewModelRef.real(modifier), color, shape));
    }

    public static ViewModelRef n(androidx.compose.ui.Modifier modifier, Brush brush) {
        return ViewModelRef.of(ComposeHandOn.background(ViewModelRef.real(modifier), brush));
    }

    public static ViewModelRef Q(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier other) {
        return ViewModelRef.of(modifier).d(other);
    }

    /** o() under the name other screens call it. */
    public static ViewModelRef background(androidx.compose.ui.Modifier modifier, long color, Shape shape) {
        return o(modifier, color, shape);
    }
}
