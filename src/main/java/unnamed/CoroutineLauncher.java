package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** Runs the suspending block in the given context and suspends the caller until it is done. */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** Starts the spec's coroutine in its scope at once and returns its Job. */
    public static kotlinx.coroutines.Job start(TaskSpec spec) {
        return BuildersKt.launch(spec.scope, spec.context, kotlinx.coroutines.CoroutineStart.DEFAULT, spec.block);
    }
}
