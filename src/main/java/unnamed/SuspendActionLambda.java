/*
 * Coroutine lambda of arity two whose label picks one of eight variants, each switching an
 * Observer on or off. invoke builds a fresh copy through q with the given continuation and runs
 * that copy's t at once with Unit. t rethrows a failed result, then calls enable for labels 0, 3
 * and 6 and disable for every other label. Nothing suspends, so the work finishes before invoke
 * returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendActionLambda extends CompiledSuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Variant selector from 0 to 7. A value outside 0 to 6 behaves like 7 in every method.
     */
    public final int label;
    public final Observer observer;

    /**
     * The 2 passed to the superclass matches the two invoke parameters.
     */
    public SuspendActionLambda(Observer observer, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int variant = label;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // All eight branches are identical: each runs a fresh copy built by q, not this instance.
        switch (variant) {
            case 0:
                {
                    ((SuspendActionLambda) q(continuation, coroutineScope)).t(unit);
                    return unit;
                }
            case 1:
                {
                    ((SuspendActionLambda) q(continuation, coroutineScope)).t(unit);
                    return unit;
                }
            case 2:
                {
                    ((SuspendActionLambda) q(continuation, coroutineScope)).t(unit);
                    return unit;
                }
            case 3:
                {
                    ((SuspendActionLambda) q(continuation, coroutineScope)).t(unit);
                    return unit;
                }
            case 4:
                {
                    ((SuspendActionLambda) q(continuation, coroutineScope)).t(unit);
                    return unit;
                }
            case 5:
                {
                    ((SuspendActionLambda) q(continuation, coroutineScope)).t(unit);
                    return unit;
                }
            case 6:
                {
                    ((SuspendActionLambda) q(continuation, coroutineScope)).t(unit);
                    return unit;
                }
            default:
                {
                    ((SuspendActionLambda) q(continuation, coroutineScope)).t(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation q(Continuation completion, Object value) {
        int variant = label;
        Observer target = observer;
        switch (variant) {
            case 0:
                return new SuspendActionLambda(target, completion, 0);
            case 1:
                return new SuspendActionLambda(target, completion, 1);
            case 2:
                return new SuspendActionLambda(target, completion, 2);
            case 3:
                return new SuspendActionLambda(target, completion, 3);
            case 4:
                return new SuspendActionLambda(target, completion, 4);
            case 5:
                return new SuspendActionLambda(target, completion, 5);
            case 6:
                return new SuspendActionLambda(target, completion, 6);
            default:
                return new SuspendActionLambda(target, completion, 7);
        }
    }

    @Override
    public final Object t(Object result) {
        int variant = label;
        Unit unit = Unit.INSTANCE;
        Observer target = observer;
        switch (variant) {
            case 0:
                // throwOnFailure runs first in every branch, so a failed result throws before the
                // observer is touched.
                ResultKt.throwOnFailure(result);
                target.enable();
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                target.disable();
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                target.disable();
                return unit;
            case 3:
                ResultKt.throwOnFailure(result);
                target.enable();
                return unit;
            case 4:
                ResultKt.throwOnFailure(result);
                target.disable();
                return unit;
            case 5:
                ResultKt.throwOnFailure(result);
                target.disable();
                return unit;
            case 6:
                ResultKt.throwOnFailure(result);
                target.enable();
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                target.disable();
                return unit;
        }
    }
}
