/*
 * A three-argument composable block that draws the home feed's radio shortcut from its environment
 * and controller. The kind is checked on every call, not at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Shortcuts of a list's head, by kind: 14 the home feed's (a radio from what plays now). */
public final class ShortcutContent implements Function3<Object, Object, Object, Object> {
    public final AppComponents environment;
    public final int kind;
    public final MusicPlaybackController controller;

    public ShortcutContent(AppComponents environment, int kind, MusicPlaybackController controller) {
        this.environment = environment;
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        if (kind != 14) {
            // Any kind other than 14 fails during composition, with the kind in the message.
            throw new IllegalStateException("ShortcutContent kind " + kind);
        }
        Composer composer = Composer.of(composerArg);
        // Change mask 0 makes Compose compare environment and controller on each recomposition.
        HomeFeedRowsKt.radioShortcut(environment, controller, composer.real, 0);
        composer.sync();
        return Unit.INSTANCE;
    }
}
