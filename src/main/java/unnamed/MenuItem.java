/*
 * Pairs a menu entry's label with the Function0 that runs when the entry is chosen; both are fixed
 * at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** An entry of an overflow menu (ComposeMediaUiKt.ShowEmptyState): its label and what it does. */
public final class MenuItem {
    public final String label;
    public final Function0 action;

    public MenuItem(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }
}
