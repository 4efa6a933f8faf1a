/*
 * Calls ComposeHelpers.showSortOption again with the stored view model and flags and the composer
 * passed in, then returns Unit.
 */
package unnamed;

/** Restarts ComposeHelpers.showSortOption (kind 22 from its early return, 23 from its end). */
public final class PlayerArgLambda implements BiCallback {
    public final PlayerViewModel vm;
    public final int changed;
    public final int kind;

    public PlayerArgLambda(PlayerViewModel vm, int changed, int kind) {
        this.vm = vm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets bit 0 of the flags before spreadBits, whatever changed held.
        ComposeHelpers.showSortOption(vm, Composer.of(composer), ComposeHelpers.spreadBits(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
