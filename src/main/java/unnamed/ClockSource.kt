/*
 * Clock declares now as Any, and ClockSource narrows it to the Long from System.currentTimeMillis.
 * TimeProvider and CacheClock are other names for this same class.
 */
package unnamed

/** Tells the time, in milliseconds since the epoch as a Long, for stamps that are stored and compared. */
interface Clock {
    fun now(): Any
}

/**
 * The wall clock. The application hands one to each component that stamps or ages what it stores; [kind]
 * only tells those instances apart.
 */
class ClockSource(@JvmField val kind: Int) : Clock, FlowRef {
    override fun now(): Long = System.currentTimeMillis()
}

typealias TimeProvider = ClockSource
typealias CacheClock = ClockSource
