/*
 * Captures the arguments of one showAlertDialog call so that Compose can rerun the call when its
 * scope is invalidated. invoke takes the composer object, wraps it with Composer.of and ignores
 * the passed flags in favour of the captured ones.
 */
package unnamed;

/** Restarts ComposeHelpers.showAlertDialog (the one-row Snackbar layout). */
public final class AlertRestartLambda implements BiCallback {
    public final IconComposable content;
    public final BiCallback action;
    public final BiCallback dismissAction;
    public final TextStyle actionTextStyle;
    public final long actionContentColor;
    public final long dismissActionContentColor;
    public final int changed;

    public AlertRestartLambda(IconComposable content, BiCallback action, BiCallback dismissAction, TextStyle actionTextStyle,
            long actionContentColor, long dismissActionContentColor, int changed) {
        this.content = content;
        this.action = action;
        this.dismissAction = dismissAction;
        this.actionTextStyle = actionTextStyle;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeHelpers.showAlertDialog(content, action, dismissAction, actionTextStyle, actionContentColor, dismissActionContentColor,
                Composer.of(composer), ComposeHelpers.spreadBits(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
