package unnamed;

/** Restart blocks of composables that take one function. Kind 10 recomposes DrawerComposables.infoDialog. */
public final class xl implements BiCallback {
    public final v32 onDismiss;
    public final int changed;
    public final int kind;

    public xl(v32 onDismiss, int changed, int kind) {
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind != 10) {
            throw new IllegalStateException("No restart block of kind " + kind);
        }
        DrawerComposables.infoDialog(onDismiss, Composer.of(composer), ComposeHelpers.spreadBits(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
