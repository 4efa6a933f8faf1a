/*
 * Holds the arguments of one showVideoItem call so the composition can run it again: invoke wraps
 * the composer it is handed and repeats the call with the stored view model, selection callback
 * and changed flags.
 */
package unnamed;

/** Restarts ComposeHelpers.showVideoItem (kind 1 from its early return, 2 from its end). */
public final class PlayerCallbackLambda implements BiCallback {
    public final PlayerViewModel vm;
    public final ArgCallback onSelected;
    public final int changed;
    public final int kind;

    public PlayerCallbackLambda(PlayerViewModel vm, ArgCallback onSelected, int changed, int kind) {
        this.vm = vm;
        this.onSelected = onSelected;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeHelpers.showVideoItem(vm, onSelected, Composer.of(composer), ComposeHelpers.spreadBits(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
