/*
 * Lets one Java class stand in for a Kotlin function of zero, one or two arguments. The
 * one-argument path runs invoke(value), then call, apply and dispatch, each forwarding to the
 * next, so an implementation overrides whichever link it likes. loadMore and onSuccess route to
 * invoke(), and execute routes into the one-argument path. An end that no class overrides throws
 * UnsupportedOperationException naming the class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A function value of Kotlin's own types, so a Callback goes wherever Kotlin or Compose takes a
 * function of no, one or two arguments. An implementation overrides the arity it is called with.
 */
public interface Callback extends Function0<Object>, Function1<Object, Object>, Function2<Object, Object, Object>, ArgCallback {
    @Override
    default Object invoke() {
        throw new UnsupportedOperationException(getClass().getName() + " takes arguments");
    }

    @Override
    default Object invoke(Object value) {
        // invoke(value) reaches call first, so a class overriding both call and apply answers with
        // call; apply then runs only when called by its own name.
        return call(value);
    }

    /** invoke(value) under the name of Java's Consumer, as some screens call it. */
    default Object accept(Object value) {
        return invoke(value);
    }

    /** The one-argument call under the name some callbacks write it; invoke(value) reaches it. */
    default Object call(Object value) {
        return apply(value);
    }

    /** The one-argument call under the name the merged lambda classes write it; call(value) reaches it. */
    default Object apply(Object value) {
        return dispatch(value);
    }

    /** The one-argument call under a third name; apply(value) reaches it, and a class that writes none of them takes no single argument. */
    default Object dispatch(Object value) {
        throw new UnsupportedOperationException(getClass().getName() + " takes no single argument");
    }

    /** Asks for more items (a list's end was reached): the call of no arguments. */
    default Object loadMore() {
        // A class overriding only invoke(value) makes loadMore and onSuccess throw, since both
        // reach invoke().
        return invoke();
    }

    /** Told that a retried step succeeded (the login retry of runSession): the call of no arguments. */
    default Object onSuccess() {
        return invoke();
    }

    /** A suspend function of no arguments, called with its continuation: the one-argument invoke. */
    default Object execute(Object continuation) {
        return invoke(continuation);
    }

    @Override
    default Object invoke(Object first, Object second) {
        throw new UnsupportedOperationException(getClass().getName() + " takes no two arguments");
    }
}
