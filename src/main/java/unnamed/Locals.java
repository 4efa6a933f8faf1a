package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The screens' own CompositionLocals: g shows a short message to the user (an ArgCallback taking
 * the text); the screen host provides it, and it is null where no message can be shown.
 */
public final class Locals {
    public static final ProvidableCompositionLocal g = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private Locals() {
    }
}
