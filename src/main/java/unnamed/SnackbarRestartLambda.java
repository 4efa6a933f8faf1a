/*
 * Keeps every argument of one ComposeHelpers.showLinearProgress call so the composable can be run
 * again with the same inputs. invoke takes a composer and flags and replays the call on that
 * composer. The replay uses the stored changed value with its low bit set, not the flags it is
 * handed.
 */
package unnamed;

/** Restarts ComposeHelpers.showLinearProgress (Material 3's Snackbar). */
public final class SnackbarRestartLambda implements BiCallback {
    public final ViewModelRef modifier;
    public final BiCallback action;
    public final BiCallback dismissAction;
    public final ShapeValue shape;
    public final long containerColor;
    public final long contentColor;
    public final long actionContentColor;
    public final long dismissActionContentColor;
    public final IconComposable content;
    public final int changed;

    public SnackbarRestartLambda(ViewModelRef modifier, BiCallback action, BiCallback dismissAction, ShapeValue shape, long containerColor,
            long contentColor, long actionContentColor, long dismissActionContentColor, IconComposable content, int changed) {
        this.modifier = modifier;
        this.action = action;
        this.dismissAction = dismissAction;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument of invoke is ignored. Only the stored changed value, ORed with 1,
        // goes through spreadBits, so for example a changed of 6 is passed on as 7.
        ComposeHelpers.showLinearProgress(modifier, action, dismissAction, shape, containerColor, contentColor, actionContentColor,
                dismissActionContentColor, content, Composer.of(composer), ComposeHelpers.spreadBits(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
