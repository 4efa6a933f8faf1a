/*
 * Presents a StateFlow whose value is transform applied to source's value, computed when read
 * rather than stored. value and collect both go through mapped, which remembers the last input and
 * its output, so an unchanged source value is not transformed twice. Collectors receive each
 * distinct mapped value.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** A state read through [transform]: the value of [source] as [transform] makes it, following each change. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class LoadingState(private val source: StateFlow<*>, private val transform: (Any?) -> Any?) : StateFlow<Any?> {
    // The last source value and what it made, so reading an unchanged state does not transform it again.
    @Volatile private var last: Pair<Any?, Any?>? = null

    /**
     * Read fresh from source on every access; the cache in mapped spares the transform while
     * source has not changed.
     */
    override val value: Any?
        get() = mapped(source.value)

    /**
     * Holds one element, the current value, as a state flow's replay does.
     */
    override val replayCache: List<Any?>
        get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        // Two source values can map to equal outputs; distinctUntilChanged keeps collectors from
        // receiving the same value twice in a row.
        source.map { mapped(it) }.distinctUntilChanged().collect(collector)
        throw IllegalStateException("a state flow does not complete")
    }

    private fun mapped(input: Any?): Any? {
        val cached = last
        // Compared by identity, so an input that is equal but a distinct object is transformed
        // again.
        if (cached != null && cached.first === input) return cached.second
        // The pair is replaced whole, so a reader on another thread always sees an input together
        // with its own output.
        return transform(input).also { last = input to it }
    }
}
