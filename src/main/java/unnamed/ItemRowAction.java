/*
 * Runs one of two composable rows again with its two saved arguments, casting them to the types
 * the chosen row takes. The flags passed in are not read.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restarts a row with its two arguments: kind 0 ComposeMediaUiKt.ShowVideoItem, 1 ShowLikedStatus. */
public final class ItemRowAction implements BiCallback {
    private final Object first;
    private final Object second;
    private final int changed;
    private final int kind;

    public ItemRowAction(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer wrapper = Composer.of(composer);
        // Worked out before the switch, so it is the same for either kind; a changed of 4 goes in
        // as 5.
        int restartFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                ComposeMediaUiKt.ShowVideoItem((PageRequest) first, (ResourceProvider) second, wrapper, restartFlags);
                break;
            case 1:
                ComposeMediaUiKt.ShowLikedStatus((PlayerViewModel) first, (androidx.compose.ui.Modifier) second, wrapper, restartFlags);
                break;
            default:
                // Any other kind throws as soon as a restart is requested.
                throw new IllegalStateException("no restart block " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
