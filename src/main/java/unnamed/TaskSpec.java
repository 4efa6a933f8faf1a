/*
 * Bundles a scope, extra context and a block so that a coroutine can be launched later.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** A coroutine to start later: the scope it belongs to, extra context, and its suspending block. */
public final class TaskSpec {
    public final CoroutineScope scope;
    public final CoroutineContext context;
    /**
     * Takes the receiver and a continuation, which is how a suspending block with a receiver looks
     * from Java.
     */
    public final Function2 block;

    public TaskSpec(CoroutineScope scope, CoroutineContext context, Function2 block) {
        this.scope = scope;
        this.context = context;
        this.block = block;
    }
}
