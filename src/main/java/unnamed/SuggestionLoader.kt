/*
 * invoke receives a ProduceStateScope and a continuation, and runs the kind's body on that
 * continuation without dispatch. Kind 0 reads the owner cache's playlist names on the IO
 * dispatcher and sets them as the state's value.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * State producers of the screens, by kind: 0 loads the names of the playlists in [owner] (a
 * Cache), which the new-playlist sheet checks a name against (ComposeHelpers.showVideoList).
 */
class SuggestionLoader(@JvmField val owner: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : BiCallback {
    /** As the music search's state keeps it: the components and the search's log node (RoutingFunction). */
    constructor(owner: Any?, node: SourceNode?, completion: Continuation<*>?, kind: Int) : this(owner, completion, kind)

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            when (kind) {
                0 -> {
                    @Suppress("UNCHECKED_CAST")
                    val state = scope as ProduceStateScope<Any?>
                    val cache = owner as Cache
                    // The value is assigned after withContext returns, back in the producer's own
                    // context.
                    state.value = withContext(Dispatchers.IO) { cache.playlistNames() }
                }
                else -> throw IllegalStateException("SuggestionLoader kind $kind")
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
