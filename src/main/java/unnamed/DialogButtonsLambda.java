/*
 * A composable block, called with a composer and change flags, that lays out a dialog's button
 * row. It wraps the raw composer with Composer.of and asks composer.S whether to emit. If so, it
 * emits two DialogButtons whose clicks call the captured callbacks, then calls composer.sync;
 * otherwise it calls composer.V.
 */
package unnamed;

/**
 * Button rows, by kind: 0 is the new-playlist sheet's (ComposeHelpers.showVideoList): "Cancel"
 * (onHide, off while saving) and "Create" (onAdd, on when the name is new and there are videos).
 */
public final class DialogButtonsLambda implements BiCallback {
    public final Callback onHide;
    public final Callback onAdd;
    public final boolean show;
    public final HolderState busy;
    public final int kind;

    public DialogButtonsLambda(Callback onHide, Callback onAdd, boolean show, HolderState busy, int kind) {
        this.onHide = onHide;
        this.onAdd = onAdd;
        this.show = show;
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        // Any kind but 0 throws before the composer is touched.
        if (kind != 0) {
            throw new IllegalStateException("DialogButtonsLambda kind " + kind);
        }
        Composer composer = Composer.of(composerArg);
        int flags = (Integer) flagsArg;
        // The second argument is true unless the two low flag bits are exactly 2. Flags 2 give
        // false; flags 0, 1 and 3 give true.
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            // Read on every invocation, so Cancel is off exactly while busy holds true. A value
            // that is not a Boolean throws ClassCastException.
            boolean saving = (Boolean) busy.getValue();
            // Each click is wrapped in a Kotlin function that calls the callback and returns Unit.
            DialogContents.DialogButton("Cancel", !saving, () -> {
                onHide.invoke();
                return kotlin.Unit.INSTANCE;
            }, composer.real, 0);
            // Create is enabled by the show flag fixed at construction, not by busy.
            DialogContents.DialogButton("Create", show, () -> {
                onAdd.invoke();
                return kotlin.Unit.INSTANCE;
            }, composer.real, 0);
            composer.sync();
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
