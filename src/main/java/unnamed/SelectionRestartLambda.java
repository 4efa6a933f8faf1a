/*
 * Captures the arguments of one showSelectionOption call so Compose can run it again; invoke
 * ignores its flags argument and replays the stored values.
 */
package unnamed;

/** Restarts ComposeHelpers.showSelectionOption with its arguments; kind tells which exit installed it (0-4). */
public final class SelectionRestartLambda implements BiCallback {
    public final PlayerViewModel vm;
    public final int selectedMediaType;
    public final int changed;
    public final int defaults;
    public final int kind;

    public SelectionRestartLambda(PlayerViewModel vm, int selectedMediaType, int changed, int defaults, int kind) {
        this.vm = vm;
        this.selectedMediaType = selectedMediaType;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets the lowest bit before spreadBits, so for example changed 6 becomes 7;
        // the composer is obtained from Composer.of on the passed object.
        ComposeHelpers.showSelectionOption(vm, selectedMediaType, Composer.of(composer), ComposeHelpers.spreadBits(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
