package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend lambda whose label picks an action on the observer: labels 0, 3 and 6 call enable, all
 * others call disable.
 */
public final class SuspendActionLambda extends kt5 implements k42 {
    public final int label;
    public final Observer observer;

    public SuspendActionLambda(Observer observer, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.observer = observer;
    }

    @Override
    public final Object m(Object scope, Object completion) {
        int variant = label;
        Unit unit = Unit.INSTANCE;
        sw0 coroutineScope = (sw0) scope;
        Continuation continuation = (Continuation) completion;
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
                // Called first in every branch to handle the passed result before the observer is
                // touched.
                l72.c0(result);
                target.enable();
                return unit;
            case 1:
                l72.c0(result);
                target.disable();
                return unit;
            case 2:
                l72.c0(result);
                target.disable();
                return unit;
            case 3:
                l72.c0(result);
                target.enable();
                return unit;
            case 4:
                l72.c0(result);
                target.disable();
                return unit;
            case 5:
                l72.c0(result);
                target.disable();
                return unit;
            case 6:
                l72.c0(result);
                target.enable();
                return unit;
            default:
                l72.c0(result);
                target.disable();
                return unit;
        }
    }
}
