/*
 * Exposes Compose's LocalUriHandler as a static field for Java code, in a class with no instances.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose's platform CompositionLocals: s is LocalUriHandler. */
public final class LocalHandlers {
    public static final ProvidableCompositionLocal s = CompositionLocalsKt.getLocalUriHandler();

    private LocalHandlers() {
    }
}
