/*
 * Captures every argument of one showInfoRow call together with its changed bits. The call can
 * then be run again with the same state, modifier, shape and five colours whenever the composer
 * asks. Only the composer passed in differs between runs: the flags argument is not read, and the
 * saved changed value is used every time.
 */
package unnamed;

/** Restarts ComposeHelpers.showInfoRow with the values it resolved. */
public final class InfoRowRestartLambda implements BiCallback {
    public final ScreenState rowState;
    public final ViewModelRef modifier;
    public final ShapeValue shape;
    /**
     * The colours are Compose Color values packed into longs, and they are passed through
     * unchanged.
     */
    public final long containerColor;
    public final long contentColor;
    public final long actionColor;
    public final long actionContentColor;
    public final long dismissActionContentColor;
    public final int changed;

    public InfoRowRestartLambda(ScreenState rowState, ViewModelRef modifier, ShapeValue shape, long containerColor, long contentColor,
            long actionColor, long actionContentColor, long dismissActionContentColor, int changed) {
        this.rowState = rowState;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.actionColor = actionColor;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets the low bit before spreadBits, so 6 becomes 7. The same value is used
        // on every run because changed is final.
        ComposeHelpers.showInfoRow(rowState, modifier, shape, containerColor, contentColor, actionColor, actionContentColor,
                dismissActionContentColor, Composer.of(composer), ComposeHelpers.spreadBits(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
