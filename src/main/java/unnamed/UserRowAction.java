/*
 * Stores a track row's arguments so that Compose can run the row again when its scope restarts. It
 * wraps the raw composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restarts ComposeMediaUiKt.ShowUserRow (kind 12, a track row) with its arguments. */
public final class UserRowAction implements BiCallback {
    private final PageItem track;
    private final PageRef page;
    private final PageTrigger menu;
    private final ResourceProvider onClick;
    private final int changed;
    private final int kind;

    public UserRowAction(PageItem track, PageRef page, PageTrigger menu, ResourceProvider onClick, int changed, int kind) {
        this.track = track;
        this.page = page;
        this.menu = menu;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is not read. The stored changed value, with its lowest bit set, goes
        // through updateChangedFlags instead.
        ComposeMediaUiKt.ShowUserRow(track, page, menu, onClick, Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
