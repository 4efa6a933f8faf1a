/*
 * A composable button row picked by kind, of which only kind 10 is handled. Kind 10 draws a single
 * OK button, and a click on it passes Boolean.FALSE to onSelected.
 */
package unnamed;

/**
 * Button rows of the dialogs, by kind: 10 is the update check's (ComposeHelpers.showVideoItem)
 * single "OK", which closes it (onSelected(false)).
 */
public final class IndexedArgLambda implements BiCallback {
    public final int kind;
    public final ArgCallback onSelected;

    public IndexedArgLambda(int kind, ArgCallback onSelected) {
        this.kind = kind;
        this.onSelected = onSelected;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        // Any other kind throws, so a row built with an unsupported kind fails the first time it
        // is composed.
        if (kind != 10) {
            throw new IllegalStateException("IndexedArgLambda kind " + kind);
        }
        Composer composer = Composer.of(composerArg);
        int flags = (Integer) flagsArg;
        // The low two flag bits are handed to composer.S. When it returns false, the else branch
        // calls V instead of drawing the button.
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            DialogContents.DialogButton("OK", true, () -> {
                onSelected.invoke(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }, composer.real, 0);
            composer.sync();
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
