/*
 * Restart block handed to Compose. When invoked with a composer, it calls the composable chosen by
 * kind again with the captured text and flags. The kind is checked only when the block is invoked,
 * so an unknown kind throws then, not at construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restarts a composable of one text: kinds 11-12 ComposeMediaUiKt.ShowErrorMessage, 13 ShowCaption. */
public final class TextRestartAction implements BiCallback {
    private final String text;
    private final int changed;
    private final int kind;

    public TextRestartAction(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer wrapper = Composer.of(composer);
        // The composable gets the flags it was first called with, with bit 0 set, passed through
        // Compose's updateChangedFlags.
        int restartFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 11:
            case 12:
                // Kinds 11 and 12 take the same path.
                ComposeMediaUiKt.ShowErrorMessage(text, wrapper, restartFlags);
                break;
            case 13:
                ComposeMediaUiKt.ShowCaption(text, wrapper, restartFlags);
                break;
            default:
                throw new IllegalStateException("no restart block " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
