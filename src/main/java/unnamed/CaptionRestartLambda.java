/*
 * Holds a showCaption call's text, click handler and change bits, so the call can run again with
 * whatever composer it is handed.
 */
package unnamed;

/** Restarts ComposeHelpers.showCaption. */
public final class CaptionRestartLambda implements BiCallback {
    public final String text;
    public final Callback onClick;
    public final int changed;
    public final int kind;

    public CaptionRestartLambda(String text, Callback onClick, int changed, int kind) {
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 forces bit 0 on before spreadBits.
        ComposeHelpers.showCaption(text, onClick, Composer.of(composer), ComposeHelpers.spreadBits(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
