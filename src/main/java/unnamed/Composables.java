/*
 * Static helpers that delegate to ComposableLambda, so the home screen shares its remembering and
 * its default-mask handling.
 */
package unnamed;

/** rememberComposableLambda (lambda) and Modifier.clickable as the home screen calls them. */
public final class Composables {
    private Composables() {
    }

    public static IconComposable lambda(int key, Object block, Composer composer) {
        return ComposableLambda.F(key, block, composer);
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with Kotlin's default mask (see ComposableLambda.o). */
    public static UiModifier clickable(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Object role, Callback onClick,
            int mask) {
        // Passes the mask on unchanged, so its bits mean what ComposableLambda.o reads, and wraps
        // the resulting modifier as a UiModifier.
        return UiModifier.of(ComposableLambda.o(modifier, enabled, onClickLabel, role, onClick, mask));
    }
}
