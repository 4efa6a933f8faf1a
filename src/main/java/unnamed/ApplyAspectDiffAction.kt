/*
 * A coroutine body whose work depends on kind. Case 21 moves a RotatingLogWriter's pending
 * entries, in order, into its entry channel.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Suspending bodies chosen by [kind]; [target] is what the body works on. */
class ApplyAspectDiffAction(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The log writer's inbox: every entry handed to the logger moves on to the writer's queue, in order.
            21 -> {
                // target must be the writer for this case, or the cast fails with
                // ClassCastException.
                val writer = target as RotatingLogWriter
                for (entry in writer.pendingEntries) {
                    writer.entryChannel.consume(entry)
                }
            }
            else -> error("no body $kind")
        }
    }
}
