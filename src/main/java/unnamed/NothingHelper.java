/*
 * Gives Java code small Kotlin-style helpers: a one-element list, a collection's index range, a
 * lookup in a toolbar node, and the settings drawer's content.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/** Kotlin's listOf(element) and Collection.indices as the Java code calls them. */
public final class NothingHelper {
    private NothingHelper() {
    }

    public static List listOf(Object element) {
        // The list is fixed-size: add, remove or set on it throws UnsupportedOperationException.
        return Collections.singletonList(element);
    }

    public static IndexRange indices(Collection collection) {
        // An empty collection gives IntRange(0, -1), which holds no index; a size of 3 gives 0..2.
        return new IndexRange(new kotlin.ranges.IntRange(0, collection.size() - 1));
    }

    /** What node is provided under key (Compose's currentValueOf); null when nothing is. */
    public static Object lookup(ToolbarNode node, Object key) {
        return node.provided.get(key);
    }

    /** The drawer's content: the settings' rows and a button that closes it (SettingsPartsKt.settingsDrawer). */
    public static void drawerContent(DrawerController drawerState, SettingsUiState settings, CoroutineScope scope, boolean gesturesEnabled,
            LookupResult state, UiAction onAction, Composer composer, int changed) {
        // settingsDrawer draws with composer.real and 0 as its changed flags.
        SettingsPartsKt.settingsDrawer(drawerState, settings, scope, composer.real, 0);
    }
}
