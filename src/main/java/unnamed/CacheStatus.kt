/*
 * The states a download can be in; isActive is true for QUEUED and RUNNING and false for the four
 * others, PAUSED and FAILED among them.
 */
package unnamed

/** Where a download stands; the name is what downloadTask.state stores. */
enum class CacheStatus {
    /** Waiting for a free slot. */
    QUEUED,
    RUNNING,
    /** Stopped by the user; the bytes so far are kept and it continues when resumed. */
    PAUSED,
    /** Ended with an error; a retry continues from the bytes so far. */
    FAILED,
    COMPLETED,
    /** Stopped for good by the user; its bytes are dropped. */
    CANCELED;

    /** Still to be worked on, now or at the next start. */
    val isActive: Boolean get() = this == QUEUED || this == RUNNING
}
