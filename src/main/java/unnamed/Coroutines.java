/*
 * Gives Java code kotlinx's coroutine builders and suspending helpers as static calls. launchJob
 * and launch start a job in a scope, and async starts a deferred value. awaitAll and withContext
 * hand a body's continuation on, wrapped by CoroutineLambda.of, so the library call can suspend
 * that body. No state is kept, and each call goes straight to the library.
 */
package unnamed;

import java.util.Collection;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/** kotlinx's coroutine builders as Java calls them, with Kotlin's mask of left-out arguments. */
public final class Coroutines {
    /**
     * Only static helpers, so no instance is ever made.
     */
    private Coroutines() {
    }

    /**
     * launch(scope, context, start, block): mask bit 1 leaves out the context (or it is null), bit 2 the start,
     * which is then CoroutineStart.DEFAULT.
     */
    public static Job launchJob(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Bit 1 and a null context both give the empty context, so launchJob(scope, dispatcher,
        // block, 1) runs block in the scope's own context and the dispatcher is dropped. The start
        // is DEFAULT whatever bit 2 says.
        CoroutineContext used = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, block);
    }

    /** launch under the name the library sync's bodies call it by (the same mask as launchJob). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launchJob(scope, context, block, mask);
    }

    /** async(scope, context, start, block); the mask leaves out the context and the start, as launchJob's does. */
    public static Deferred async(CoroutineScope scope, Function2 block, int mask) {
        // The empty context and DEFAULT are passed for every mask, so the coroutine always takes
        // its context from scope alone.
        return BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** awaitAll as a body calls it with its continuation: the values of deferreds in their order. */
    public static Object awaitAll(Collection deferreds, Object continuation) {
        // Returns the list of values in the deferreds' order, or the coroutine suspension marker
        // when the body has to wait. It fails as soon as any deferred fails.
        return AwaitKt.awaitAll(deferreds, CoroutineLambda.of(continuation));
    }

    /** withContext as a body calls it with its continuation. */
    public static Object withContext(CoroutineContext context, Function2 block, Object continuation) {
        // As with awaitAll, the result is block's value or the suspension marker. Block runs in
        // the caller's context merged with context.
        return BuildersKt.withContext(context, block, CoroutineLambda.of(continuation));
    }
}
