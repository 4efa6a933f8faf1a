/*
 * Each invoke with kind 7 makes a fresh MutableValue holding null. Any other kind throws when
 * invoked, not when constructed.
 */
package unnamed;

/** The initial value of a remembered state, chosen by kind: 7 is the root's saved destination (none yet). */
public final class StateInitializer implements Action {
    public final int kind;

    public StateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
                return StateFactory.mutableStateOf(null);
            default:
                throw new IllegalStateException("no state initializer of kind " + kind);
        }
    }
}
