/*
 * Two constructors set up two behaviours. The state constructor picks an action by kind, and the
 * dismiss constructor marks itself with kind -1 and keeps the callback and selection flag. Kinds
 * are checked only on invoke, so an unknown one throws there.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A click that changes one remembered state, chosen by kind: 15 and 22 add one to a retry count
 * (which reruns the load keyed on it), 16, 17 and 21 set a flag false (dismiss a dialog or menu),
 * 20 sets a flag true (open a menu). The home's toggle (made with a dismiss callback) dismisses, telling it
 * whether selection mode was on.
 */
public final class ToggleAction implements ResourceProvider {
    private final MutableState<Object> state;
    private final int kind;

    private final Callback dismiss;
    private final boolean selecting;

    @SuppressWarnings("unchecked")
    public ToggleAction(Object state, int kind) {
        // Only the MutableState type is checked here. The stored value's type is checked later,
        // when invoke reads it.
        this.state = (MutableState<Object>) state;
        this.kind = kind;
        this.dismiss = null;
        this.selecting = false;
    }

    public ToggleAction(Callback dismiss, boolean selecting) {
        this.state = null;
        this.kind = -1;
        this.dismiss = dismiss;
        this.selecting = selecting;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case -1:
                // dismiss is non-null only through the second constructor, the only one that sets
                // kind -1.
                dismiss.invoke(selecting);
                break;
            case 15:
            case 22:
                // Reads the count as any Number and writes back an Integer, so 2 becomes 3. A
                // non-numeric value throws ClassCastException.
                state.setValue(((Number) state.getValue()).intValue() + 1);
                break;
            case 16:
            case 17:
            case 21:
                state.setValue(Boolean.FALSE);
                break;
            case 20:
                state.setValue(Boolean.TRUE);
                break;
            default:
                throw new IllegalStateException("no toggle " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
