/*
 * Keeps a deadline after which something counts as idle.
 */
package unnamed

/**
 * Tells whether something was in use lately: each use postpones the moment it counts as idle. Read on
 * any thread.
 */
class IdleTimer(private val clock: Clock) {
    /**
     * Starts at 0, so the timer is idle until the first postpone whenever the clock reads 0 or
     * more.
     */
    @Volatile private var idleAt: Long = 0

    /** Counts as in use for [millis] from now (or longer, if an earlier use said so). */
    fun postpone(millis: Long) {
        val until = now() + millis
        synchronized(this) {
            // The lock makes check-and-set atomic, so the deadline only moves later.
            if (until > idleAt) idleAt = until
        }
    }

    fun isIdle(): Boolean = now() >= idleAt

    private fun now(): Long = clock.now() as Long
}
