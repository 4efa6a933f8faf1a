/*
 * A suspend function that turns the combined input array into a List with the same order and size.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Puts the main screen's inputs (the settings' screen state, the shared streams, the player and the queue) into one list, in order. */
class MainStateCombiner(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? = values.toList()
}
