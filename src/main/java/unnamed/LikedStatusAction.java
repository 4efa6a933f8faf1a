/*
 * Restart callback that Compose invokes with a composer to run ShowLikeIndicator again with the
 * page, modifier and flags captured when it was made.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restarts ComposeMediaUiKt.ShowLikeIndicator with its arguments; kind tells which exit installed it (0-2). */
public final class LikedStatusAction implements BiCallback {
    private final PageRef page;
    private final androidx.compose.ui.Modifier modifier;
    private final int changed;
    private final int kind;

    public LikedStatusAction(PageRef page, androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.page = page;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The low bit is set on the captured flags before updateChangedFlags converts them for the
        // restarted call.
        ComposeMediaUiKt.ShowLikeIndicator(page, modifier, Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
