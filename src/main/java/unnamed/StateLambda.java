/*
 * One captured value serves both arities: the no-argument invoke handles kinds 18 and 19, and the
 * two-argument one handles kind 2. Calling the wrong arity for a kind throws
 * IllegalStateException.
 */
package unnamed;

import kotlin.Unit;

/**
 * Blocks that read one state, chosen by kind. Kind 2 is the startup shell's error content: the
 * message in the captured MutableValue. Kinds 18 and 19 are a playlist header's menu entries
 * (TrackDetailsSection) that open its rename and delete dialogs: they set the dialog's flag.
 */
public final class StateLambda implements Callback {
    public final Object captured;
    public final int kind;

    public StateLambda(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kinds 18 and 19 behave identically here; which dialog opens depends only on the captured
        // MutableValue.
        if (kind != 18 && kind != 19) {
            throw new IllegalStateException("no state action of kind " + kind);
        }
        ((MutableValue) captured).setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object param) {
        switch (kind) {
            case 2: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) param;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // A null message is shown as an empty string, so StartupError always receives
                    // text.
                    String message = (String) ((MutableValue) captured).getValue();
                    StartupScreenViewsKt.StartupError(message != null ? message : "", composer.real, 0);
                    composer.sync();
                } else {
                    // When shouldExecute returns false, the group's previous output is kept
                    // instead of being rendered again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no state block of kind " + kind);
        }
    }
}
