/*
 * A coroutine body that, for kind 4, sets the drawer state's value to Closed directly, without
 * animating or suspending, and fails on any other kind.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A drawer's move (kind 4, ActionTask2's close): the drawer's value becomes Closed. */
class ScrollJob(private val state: ScrollState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 4) { "no scroll job $kind" }
        state.value.value = ScrollEvent.Closed
    }
}
