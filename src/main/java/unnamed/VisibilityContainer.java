/*
 * Calls Compose's Crossfade for Java content lambdas. It fills in defaults for a null modifier or
 * label and unwraps ViewModelRef modifiers. The Compose call is preceded by composer.flush and
 * followed by composer.sync.
 */
package unnamed;

/**
 * Compose's Crossfade(targetState, modifier, animationSpec, label, content) as the content lambdas
 * call it (Content): a null modifier or label takes Crossfade's default; content is a Java or
 * remembered block of the shown state.
 */
public final class VisibilityContainer {
    private VisibilityContainer() {
    }

    public static void Content(boolean targetState, androidx.compose.ui.Modifier modifier, Object animationSpec, String label, Object content,
            Composer composer, int changed) {
        composer.flush();
        // The spec is cast unchecked, so a non-null value that is not a FiniteAnimationSpec throws
        // ClassCastException.
        LambdaHandOn.crossfade(targetState, modifier == null ? androidx.compose.ui.Modifier.Companion : ViewModelRef.real(modifier),
                (androidx.compose.animation.core.FiniteAnimationSpec<Float>) animationSpec, label == null ? "Crossfade" : label,
                ComposeBridge.content(content), composer.real, 0);
        composer.sync();
    }
}
