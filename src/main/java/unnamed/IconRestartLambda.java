/*
 * Reruns IconComposable.render with onClick, onError, onResult and onSuccess as its four
 * arguments, passing the stored flags with bit 0 set through ComposeHelpers.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class IconRestartLambda implements Function2 {
    public final int kind;
    public final String onClick;
    public final List onError;
    public final Palette onResult;
    public final ComposableFunction3 onSuccess;
    /**
     * The caller's changed flags; invoke always passes them on with bit 0 added.
     */
    public final int result;

    public IconRestartLambda(String str, List list, Palette objectDTO, ComposableFunction3 lVar, int i, int i2) {
        this.kind = i2;
        this.onClick = str;
        this.onError = list;
        this.onResult = objectDTO;
        this.onSuccess = lVar;
        this.result = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches render the same icon; kind does not change the behaviour.
        switch (this.kind) {
            case 0:
                // obj must be this app's Composer wrapper or the cast throws; obj2 must be a
                // non-null Integer, though its value is otherwise unused.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing 1 into the changed flags forces recomposition to treat this as a forced
                // update.
                IconComposable.render(this.onClick, this.onError, this.onResult, this.onSuccess, composer, ComposeHelpers.updateChangedFlags(this.result | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                IconComposable.render(this.onClick, this.onError, this.onResult, this.onSuccess, composer2, ComposeHelpers.updateChangedFlags(this.result | 1));
                return Unit.INSTANCE;
        }
    }
}
