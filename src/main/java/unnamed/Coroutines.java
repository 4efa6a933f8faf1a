package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx's coroutine builders as Java calls them, with Kotlin's mask of left-out arguments. */
public final class Coroutines {
    private Coroutines() {
    }

    /**
     * launch(scope, context, start, block): mask bit 1 leaves out the context (or it is null), bit 2 the start,
     * which is then CoroutineStart.DEFAULT.
     */
    public static Job launchJob(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext used = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, block);
    }
}
