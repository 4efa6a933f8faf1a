/*
 * Draws a snackbar's message text for kind 1, reading the message from rowState each time it
 * composes. Other kinds throw.
 */
package unnamed;

/** Snackbar contents, by kind: 1 shows the snackbar's message (ComposeHelpers.showInfoRow). */
public final class InfoRowLambda implements BiCallback {
    public final ScreenState rowState;
    public final int kind;

    public InfoRowLambda(ScreenState rowState, int kind) {
        this.rowState = rowState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        // Only kind 1 exists here, and any other value throws at its first invocation.
        if (kind != 1) {
            throw new IllegalStateException("InfoRowLambda kind " + kind);
        }
        Composer composer = Composer.of(composerArg);
        int flags = (Integer) flagsArg;
        // When composer.S returns false, V is called and no text is emitted for this pass.
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            // Every Text parameter but the text keeps its default (the snackbar's provided style).
            TextComposable.b(rowState.message(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
