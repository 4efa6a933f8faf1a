/*
 * Composable lambdas that each carry one dismiss callback, told apart by kind. Kind 9 draws a text
 * button labelled with the localized notNow string, and that button calls onDismiss. Kind 10 runs
 * infoDialog again with the saved changed bits.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Composable blocks that take one function. Kind 9 is the drawer dialog's button, which calls
 * onDismiss; kind 10 recomposes DrawerComposables.infoDialog.
 */
public final class InfoDialogLambda implements BiCallback {
    public final Function0 onDismiss;
    public final int changed;
    public final int kind;

    public InfoDialogLambda(Function0 onDismiss, int changed, int kind) {
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    public InfoDialogLambda(int kind, Function0 onDismiss) {
        // Kind-first constructor for callers that have no changed bits, so changed starts at 0.
        this(onDismiss, 0, kind);
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind == 9) {
            Composer wrapper = Composer.of(composer);
            int bits = (Integer) flags;
            if (wrapper.S(bits & 1, (bits & 3) != 2)) {
                // The label is resolved through the composer before the button is drawn, so it
                // follows the current locale's string.
                String label = StringResources.T((LocalizedString) DrawerStrings.notNow.getValue(), wrapper, 0);
                wrapper.flush();
                DrawerHandOn.textButton(onDismiss, label, wrapper.real, 0);
                wrapper.sync();
            } else {
                wrapper.V();
            }
            return kotlin.Unit.INSTANCE;
        }
        // Kinds other than 9 and 10 throw, so a wrong kind fails on its first invocation.
        if (kind != 10) {
            throw new IllegalStateException("No restart block of kind " + kind);
        }
        // Bit 0 is set on changed before spreadBits, so a changed of 0 is passed as 1 and a
        // changed of 6 as 7.
        DrawerComposables.infoDialog(onDismiss, Composer.of(composer), ComposeHelpers.spreadBits(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
