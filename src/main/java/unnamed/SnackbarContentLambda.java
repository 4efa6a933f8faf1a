/*
 * Draws the Snackbar's inner content as a two-argument composable block. It resolves the
 * supporting-text and action-label styles from the current theme's typography. It then composes an
 * inner block that lays out content, action and dismiss action through
 * ComposeHelpers.showAlertDialog, using the stored colors.
 */
package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.SnackbarTokens;

/**
 * The content of ComposeHelpers.showLinearProgress's Surface, as Material 3's Snackbar has it: the
 * supporting-text style is provided to the message, and the one-row layout
 * (ComposeHelpers.showAlertDialog) places message, action and dismiss action with the
 * action-label style.
 */
public final class SnackbarContentLambda implements BiCallback {
    public final BiCallback action;
    public final IconComposable content;
    public final BiCallback dismissAction;
    public final long actionContentColor;
    public final long dismissActionContentColor;

    public SnackbarContentLambda(BiCallback action, IconComposable content, BiCallback dismissAction, long actionContentColor,
            long dismissActionContentColor) {
        this.action = action;
        this.content = content;
        this.dismissAction = dismissAction;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = Composer.of(composerArg);
        int flags = (Integer) flagsArg;
        // The low two bits of flags are the caller's change bits, which Compose uses to decide
        // whether this group may be skipped.
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            // Both styles are read here, outside the inner block, and captured by it, so they
            // follow the theme at this point in composition.
            TextStyle textStyle = new TextStyle(TypographyKt.getValue(SnackbarTokens.INSTANCE.getSupportingTextFont(), composer.real, 0));
            TextStyle actionTextStyle = new TextStyle(TypographyKt.getValue(SnackbarTokens.INSTANCE.getActionLabelTextFont(), composer.real, 0));
            composer.sync();
            Arrangements.i(TextComposable.a.a(textStyle), (BiCallback) (inner, innerFlags) -> {
                Composer innerComposer = Composer.of(inner);
                if (innerComposer.S((Integer) innerFlags & 1, ((Integer) innerFlags & 3) != 2)) {
                    // Change mask 0 makes the layout compare its own arguments on each
                    // recomposition.
                    ComposeHelpers.showAlertDialog(content, action, dismissAction, actionTextStyle, actionContentColor,
                            dismissActionContentColor, innerComposer, 0);
                } else {
                    innerComposer.V();
                }
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
