/*
 * Draws an overflow menu's entries as a composable body: invoke unwraps the app's Composer and
 * hands its underlying composer to MediaRowsHandOn.menuEntries, with the wrapper's flush before
 * that call and sync after it.
 */
package unnamed;

import java.util.List;

/** The entries of an overflow menu (ComposeMediaUiKt.ShowEmptyState, kind 1): each MenuItem closes the menu (expanded) and runs. */
public final class MenuContent implements ComposableFunction3 {
    private final List entries;
    private final MutableState expanded;
    private final int kind;

    public MenuContent(List entries, MutableState expanded, int kind) {
        this.entries = entries;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Any other kind throws, so a wrong kind fails the first time the menu is drawn.
        if (kind != 1) {
            throw new IllegalStateException("no menu content " + kind);
        }
        Composer wrapper = (Composer) composer;
        wrapper.flush();
        MediaRowsHandOn.menuEntries(entries, expanded, wrapper.real, 0);
        wrapper.sync();
        return kotlin.Unit.INSTANCE;
    }
}
