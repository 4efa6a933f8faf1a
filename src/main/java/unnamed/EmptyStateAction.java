/*
 * A restart callback that runs ShowEmptyState again with the stored entries when Compose
 * recomposes its scope.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restarts ComposeMediaUiKt.ShowEmptyState (the overflow menu) with its entries; kind tells which exit installed it (0-1). */
public final class EmptyStateAction implements BiCallback {
    private final int changed;
    private final int kind;
    private final List entries;

    public EmptyStateAction(int changed, int kind, List entries) {
        this.changed = changed;
        this.kind = kind;
        this.entries = entries;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Setting the low bit of changed forces the restarted call to recompose, as Compose's
        // restart lambdas do. updateChangedFlags turns the remaining caller flags into ones a
        // restart may rely on. Composer.of wraps Compose's composer argument.
        ComposeMediaUiKt.ShowEmptyState(entries, Composer.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
