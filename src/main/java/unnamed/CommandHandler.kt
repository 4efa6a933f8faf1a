/*
 * Links a queued command to what runs it. HandleCommandTask is a suspend block, run in a coroutine
 * scope, that passes its one command to the handler and suspends until handling ends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A command of the screen's queue, by its [name] and [argument]. */
class Command(@JvmField val name: String, @JvmField val argument: Any?)

/** What runs the screen's commands. */
fun interface CommandHandler {
    suspend fun handle(command: Command)
}

/** Runs one [command] with [handler] (MultiLambda's default kind launches it, kind 26). */
class HandleCommandTask(
    private val handler: CommandHandler,
    private val command: Command,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind but 26 throws IllegalStateException here, before the handler is reached.
        check(kind == 26) { "no command task $kind" }
        handler.handle(command)
    }
}
