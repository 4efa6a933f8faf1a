package unnamed;

/** The restart block of DrawerComposables.drawerMenu. */
public final class DrawerMenuRestartLambda implements BiCallback {
    public final AppComponents appComponents;
    public final MusicPlaybackController callbacks;
    public final x32 onScreenSelected;
    public final v32 onClose;
    public final int changed;

    public DrawerMenuRestartLambda(AppComponents appComponents, MusicPlaybackController callbacks, x32 onScreenSelected, v32 onClose, int changed) {
        this.appComponents = appComponents;
        this.callbacks = callbacks;
        this.onScreenSelected = onScreenSelected;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        DrawerComposables.drawerMenu(appComponents, callbacks, onScreenSelected, onClose, Composer.of(composer),
                ComposeHelpers.spreadBits(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
