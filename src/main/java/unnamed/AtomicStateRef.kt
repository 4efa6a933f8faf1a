/*
 * Lets Java callers and bodies typed as StateCell change a shared state flow through one
 * conditional write. update and set both end in updateState, and every other flow member is
 * delegated to the wrapped flow, so collectors of either object see the same values.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx's MutableStateFlow (its StateFlowImpl) under the name the callers use, with the
 * implementation's own updateState: a null expected value sets the value, else it is a
 * compare-and-set. It hands everything on to the flow it wraps, so AtomicStateRef.of(flow) gives
 * a flow that Kotlin code made to the callers that cast to this name.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class AtomicStateRef(@JvmField val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow, StateCell {

    /** Sets [value] when [expected] is null, else only while the value equals [expected]; true when it was set. */
    fun updateState(expected: Any?, value: Any?): Boolean {
        // With no expected value there is nothing to compare, so the write always goes through and
        // the result is true.
        if (expected == null) {
            flow.value = value
            return true
        }
        // compareAndSet compares with equals, so an equal but distinct object still matches.
        return flow.compareAndSet(expected, value)
    }

    /** [updateState] under the name the bodies that take it as a StateCell call it. */
    override fun update(expected: Any?, value: Any?): Boolean = updateState(expected, value)

    /** [updateState] under the name the Java callbacks call it. */
    fun set(expected: Any?, value: Any?): Boolean = updateState(expected, value)

    /**
     * of does not wrap twice: an AtomicStateRef comes back as the same object, and anything that
     * is neither one nor a MutableStateFlow fails the cast.
     */
    companion object {
        /** The flow under this name: itself when it is one already. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(flow: Any?): AtomicStateRef = flow as? AtomicStateRef ?: AtomicStateRef(flow as MutableStateFlow<Any?>)
    }
}
