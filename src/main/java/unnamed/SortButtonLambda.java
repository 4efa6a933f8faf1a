/*
 * Composable content lambda. When the group runs, it emits a DialogButton labelled OK whose click
 * invokes a SortClickLambda of kind 3 built from the same scope and view model. Otherwise it calls
 * V. Any kind but 0 throws before the composer is touched.
 */
package unnamed;

/**
 * Button rows of the one-time notice (ComposeHelpers.showSortOption), by kind: 0 is its "OK",
 * which closes it for good (as SortClickLambda kind 3 does).
 */
public final class SortButtonLambda implements BiCallback {
    public final CoroutineScopeRef scope;
    public final PlayerViewModel vm;
    public final int kind;

    public SortButtonLambda(CoroutineScopeRef scope, PlayerViewModel vm, int kind) {
        this.scope = scope;
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        if (kind != 0) {
            throw new IllegalStateException("SortButtonLambda kind " + kind);
        }
        Composer composer = Composer.of(composerArg);
        int flags = (Integer) flagsArg;
        // The second argument is false only when the low two bits of flags are 2, as in flags 2 or
        // 6.
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            SortClickLambda close = new SortClickLambda(scope, vm, 3);
            // One SortClickLambda is built per run of this content, and the click callback reuses
            // it.
            DialogContents.DialogButton("OK", true, () -> {
                close.invoke();
                return kotlin.Unit.INSTANCE;
            }, composer.real, 0);
            composer.sync();
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
