/*
 * A restart callback that calls ShowGroupHeader again with the view model, key and click action it
 * captured.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restarts ComposeMediaUiKt.ShowGroupHeader with its arguments; kind tells which exit installed it (0-1). */
public final class GroupHeaderAction implements BiCallback {
    private final PlayerViewModel viewModel;
    private final String key;
    private final ResourceProvider onClick;
    private final int changed;
    private final int kind;

    public GroupHeaderAction(PlayerViewModel viewModel, String key, ResourceProvider onClick, int changed, int kind) {
        this.viewModel = viewModel;
        this.key = key;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The changed flags come from the captured value with bit 0 set, passed through
        // updateChangedFlags, rather than from the flags argument.
        ComposeMediaUiKt.ShowGroupHeader(viewModel, key, onClick, Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
