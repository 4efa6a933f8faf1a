/*
 * A two-argument composable block picked by kind. Only kind 3 is handled: it renders
 * UpdateCheckContent with the current value of the captured HolderState.
 */
package unnamed;

/**
 * Dialog contents that show a state, by kind: 3 is the update check's (ComposeHelpers.showVideoItem),
 * showing what the check found (a CheckOutcome in state) or that it still runs.
 */
public final class StateArgLambda implements BiCallback {
    public final HolderState state;
    public final int kind;

    public StateArgLambda(HolderState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        // Any other kind fails at its first invocation, not at construction.
        if (kind != 3) {
            throw new IllegalStateException("StateArgLambda kind " + kind);
        }
        Composer composer = Composer.of(composerArg);
        int flags = (Integer) flagsArg;
        // The flags are Compose's changed bits: bit 0 and whether the low two bits differ from 2
        // decide between rendering and the other branch.
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            DialogContents.UpdateCheckContent(state.getValue(), composer.real, 0);
            composer.sync();
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
