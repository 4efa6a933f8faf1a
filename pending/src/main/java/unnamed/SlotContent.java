/*
 * Composable block that calls ShowLinearProgress again with the ten values stored at construction
 * and the composer passed to invoke. The Integer argument is only null-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotContent implements Function2 {
    public final ViewModelRef scope;
    public final Function2 content;
    public final Function2 placeholder;
    public final Spec spec;
    public final long startTime;
    public final long duration;
    public final long delay;
    public final long period;
    public final ComposableLambda layout;
    public final int changedBits;

    public SlotContent(ViewModelRef viewModelRef, Function2 function2, Function2 function22, Spec spec, long j, long j2, long j3, long j4, ComposableLambda composableLambda, int i) {
        this.scope = viewModelRef;
        this.content = function2;
        this.placeholder = function22;
        this.spec = spec;
        this.startTime = j;
        this.duration = j2;
        this.delay = j3;
        this.period = j4;
        this.layout = composableLambda;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is set on the stored changed bits before spreadBits turns them into the
        // value passed as the last argument.
        int spreadBits = ComposeHelpers.spreadBits(this.changedBits | 1);
        ComposeHelpers.ShowLinearProgress(this.scope, this.content, this.placeholder, this.spec, this.startTime, this.duration, this.delay, this.period, this.layout, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
