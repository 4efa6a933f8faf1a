package unnamed;

import androidx.compose.runtime.MutableState;

/** Handlers that write a remembered state. Kind 14 closes a dialog: its shown flag becomes false. */
public final class StateWriteLambda implements v32 {
    public final MutableState state;
    public final int kind;

    public StateWriteLambda(Object state, int kind) {
        this.state = (MutableState) state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 14) {
            throw new IllegalStateException("No state handler of kind " + kind);
        }
        state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
