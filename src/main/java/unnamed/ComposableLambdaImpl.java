/*
 * Lambda that, when invoked with a Composer and an int, forwards the captured condition and
 * content to Utils.conditionalContent and returns Unit. The int argument is unboxed, but its value
 * is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambdaImpl extends Lambda implements Function2 {
    public final int changed;
    public final boolean condition;
    public final ResourceProvider content;

    public ComposableLambdaImpl(boolean z, ResourceProvider appIconFlow, int i) {
        super(2);
        this.condition = z;
        this.content = appIconFlow;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set on the stored changed mask before the call.
        Utils.conditionalContent(this.condition, this.content, composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
