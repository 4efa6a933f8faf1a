/*
 * Declares static CompositionLocals whose default is null, so a node that reads one outside any
 * provider gets null. Because the locals are static, a change to a provided value recomposes the
 * whole provided subtree, not only the readers.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** CompositionLocals the nodes read. */
public final class LocalKeys {
    /** The bounds a BoundsNode keeps in step with; none unless provided. */
    public static final ProvidableCompositionLocal BOUNDS = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    /** The view configuration a text field's node reads (a ContextService); none unless provided. */
    public static final ProvidableCompositionLocal contextService = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private LocalKeys() {
    }
}
