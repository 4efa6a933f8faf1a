/*
 * A suspend function whose body is picked by kind: 12 drains a log writer's channel, and 2 reads a
 * config response. The result is cast to R without a check, so the caller's expected type must
 * match what the chosen body returns: Unit for 12, the parsed config for 2.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Suspending bodies chosen by [kind]; [target] is what the body works on. The result type is the one the
 * caller expects of its body.
 */
class InitFailureAction<R>(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> R {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(argument: Any?): R {
        when (kind) {
            // The log writer's queue: entries are written in order; a completion listener is completed once
            // every entry queued before it is on disk.
            12 -> {
                val writer = target as RotatingLogWriter
                // Iterating the channel suspends while it is empty and ends only when the channel
                // is closed, so this body keeps running for as long as the writer accepts entries.
                for (command in writer.entryChannel) {
                    // A command that is neither a LogRecord nor a CompletionListener matches no
                    // branch and is dropped.
                    when (command) {
                        is LogRecord -> writer.writeEntry(command)
                        is CompletionListener -> command.complete()
                    }
                }
                return Unit as R
            }
            // The backend's config response, read into the remote config.
            2 -> return readConfigResponse(target as ApiRequests, argument as HttpResponse) as R
            else -> error("no body $kind")
        }
    }
}
