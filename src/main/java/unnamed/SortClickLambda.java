/*
 * A click handler. For kind 3 it sets the Boolean settings state under StoreKeys.n, reached
 * through the view model's q, to true. Any other kind throws IllegalStateException.
 */
package unnamed;

/**
 * Handlers of the one-time notice (ComposeHelpers.showSortOption), by kind: 3 closes it for good,
 * by marking it seen in the settings (StoreKeys.n).
 */
public final class SortClickLambda implements Callback {
    public final CoroutineScopeRef scope;
    public final PlayerViewModel vm;
    public final int kind;

    public SortClickLambda(CoroutineScopeRef scope, PlayerViewModel vm, int kind) {
        this.scope = scope;
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 3) {
            throw new IllegalStateException("SortClickLambda kind " + kind);
        }
        // Writing the same true again leaves the state unchanged, so repeated clicks have one
        // effect.
        vm.q.state(StoreKeys.n).setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
