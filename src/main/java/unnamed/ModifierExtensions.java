/*
 * Passes the media screens' calls through to ComposableLambda without changing any argument.
 */
package unnamed;

/** Modifier.clickable (ComposableLambda.o) and rememberComposableLambda (ComposableLambda.composableLambda) as the media screens call them. */
public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static ViewModelRef clickable(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Role role, Callback onClick,
            int mask) {
        // onClick must also be a Function0, or the cast throws ClassCastException; enabled, the
        // label, the role and the mask go through unchanged.
        return ComposableLambda.o(modifier, enabled, onClickLabel, role, (kotlin.jvm.functions.Function0) onClick, mask);
    }

    public static IconComposable composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.composableLambda(key, block, composer);
    }
}
