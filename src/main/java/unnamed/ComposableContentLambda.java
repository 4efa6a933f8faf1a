/*
 * A composable function of a composer and changed flags. Only kind 11 is handled: it draws label
 * through MsePlayerPanelKt.trackLabel using the real composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Small composable contents, by kind: 11 the playing track's label under its title (MseEngineLambda's title bar). */
public final class ComposableContentLambda implements Function2<Object, Object, Object> {
    public final PlayerUiState state;
    public final int kind;
    public final String label;

    public ComposableContentLambda(PlayerUiState state, int kind, String label) {
        this.state = state;
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        // Any other kind throws IllegalStateException.
        if (kind != 11) {
            throw new IllegalStateException("ComposableContentLambda kind " + kind);
        }
        Composer composer = Composer.of(composerArg);
        // Passes 0 as the changed flags instead of the caller's value. The wrapper is synced
        // afterwards, once Compose has used the real composer.
        MsePlayerPanelKt.trackLabel(label, composer.real, 0);
        composer.sync();
        return kotlin.Unit.INSTANCE;
    }
}
