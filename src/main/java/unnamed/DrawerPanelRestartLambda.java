/*
 * Keeps drawerPanel's arguments so the composer can call drawerPanel again when its scope is
 * invalidated. kind selects the composable, and only 0 is handled. invoke rebuilds the flags from
 * the captured changed rather than using those it receives.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Restart blocks of three-argument composables. Kind 0 recomposes DrawerComposables.drawerPanel. */
public final class DrawerPanelRestartLambda implements BiCallback {
    public final AppComponents appComponents;
    public final MusicPlaybackController callbacks;
    public final Function0 onClose;
    public final int changed;
    public final int kind;

    public DrawerPanelRestartLambda(AppComponents appComponents, MusicPlaybackController callbacks, Function0 onClose, int changed, int kind) {
        this.appComponents = appComponents;
        this.callbacks = callbacks;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Any other kind fails when the restart runs, not when the block is built.
        if (kind != 0) {
            throw new IllegalStateException("No restart block of kind " + kind);
        }
        // Bit 0 of changed forces the restarted panel to run its body instead of skipping.
        DrawerComposables.drawerPanel(appComponents, callbacks, onClose, Composer.of(composer), ComposeHelpers.spreadBits(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
