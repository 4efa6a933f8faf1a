/*
 * Holds one composition local whose default is null, so a read outside any provider gets null;
 * being static, a newly provided value recomposes the whole subtree beneath it.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * a: the registry (PropertyAssignment) into which the screens' saved states go; the screen host
 * provides it, and it is null where nothing saves state.
 */
public final class SearchLocals {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private SearchLocals() {
    }
}
