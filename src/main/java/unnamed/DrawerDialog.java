/*
 * Bridges the drawer's Java composable calls to material3's AlertDialog. alertDialog checks the
 * default mask and adapts the confirm, title and text callbacks with ComposeBridge.content0. It
 * then calls the Kotlin DrawerHandOn.alertDialog with the wrapper's real composer, between
 * composer.flush and composer.sync. The static title and text lambdas each draw one drawer string
 * through dialogText.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 AlertDialog as the drawer calls it (alertDialog), and the title and text of the drawer's
 * dialog: a signed-out user picked a screen that needs the account.
 */
public final class DrawerDialog {
    public static final ComposableLambda title = new ComposableLambda((Function2<Object, Object, Object>) (composer, changed) -> {
        // The string's Lazy is first resolved when the title first composes, not when the class
        // loads.
        dialogText((LocalizedString) DrawerStrings.signInRequired.getValue(), (Composer) composer, (Integer) changed);
        return Unit.INSTANCE;
    }, false, -1349503181);

    public static final ComposableLambda text = new ComposableLambda((Function2<Object, Object, Object>) (composer, changed) -> {
        dialogText((LocalizedString) DrawerStrings.signedOut.getValue(), (Composer) composer, (Integer) changed);
        return Unit.INSTANCE;
    }, false, 1905338602);

    private DrawerDialog() {
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
     * containerColor, iconContentColor, titleContentColor, textContentColor, properties, composer,
     * changed, changed1, defaults). The mask's bits follow the dialog's own parameter list (0
     * onDismissRequest, 1 confirmButton, 2 modifier, 3 dismissButton, 4 icon, 5 title, 6 text, 7 shape,
     * 8-11 the colours, 12 tonalElevation, 13 properties): the modifier, shape, colours and
     * properties are taken at their defaults, so those bits must be set.
     */
    public static void alertDialog(Function0 onDismissRequest, BiCallback confirmButton, ViewModelRef modifier, BiCallback dismissButton,
            BiCallback title, BiCallback text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Object properties, Composer composer, int changed, int changed1, int defaults) {
        // 0x3F84 is bits 2 and 7 to 13. Example: 0x3FAC (bits 2, 3, 5 and 7 to 13) passes and
        // drops the title, while 0x3F80 throws because bit 2 is clear. Bit 3 may be clear only
        // with a null dismissButton, since the Kotlin call has no dismiss slot.
        if ((defaults & 0x3F84) != 0x3F84 || ((defaults & 8) == 0 && dismissButton != null)) {
            throw new IllegalArgumentException("alertDialog takes the modifier, dismiss button, shape, colours and properties at their defaults");
        }
        composer.flush();
        // A set bit 5 or 6 means title or text was left at its default, so null is passed and
        // AlertDialog leaves that slot out.
        DrawerHandOn.alertDialog(onDismissRequest, ComposeBridge.content0(confirmButton),
                (defaults & 0x20) != 0 ? null : ComposeBridge.content0(title), (defaults & 0x40) != 0 ? null : ComposeBridge.content0(text),
                composer.real, 0);
        composer.sync();
    }

    /** The dialog's title or text: the string in the dialog's own text style. */
    private static void dialogText(LocalizedString resource, Composer composer, int changed) {
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            TextComposable.b(StringResources.T(resource, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 0x3FFFE);
        } else {
            composer.V();
        }
    }
}
