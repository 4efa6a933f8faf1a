/*
 * A one-argument callback switched on kind: kind 0 stores the picked item into the hub's secondary
 * value, cast to Pair2, and returns Unit, while any other kind throws IllegalStateException.
 */
package unnamed;

import kotlin.Unit;

/** Called with an item the user picked from a list: kind 0 makes it the hub's selected item. */
public final class SelectAction implements Callback {
    private final CallbackHub hub;
    private final int kind;

    public SelectAction(CallbackHub hub, int kind) {
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 0:
                ((Pair2) hub.secondary).setValue(item);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SelectAction kind " + kind);
        }
    }
}
