/*
 * Holds a list entry's row values, a tag object that selects a constructor, and the clocks that
 * rows are stamped with. SystemTime gives wall-clock instants and, separately, a monotonic now.
 */
package unnamed

import android.os.SystemClock

/**
 * A list entry as its table row holds it (MultiLambda kind 19 binds one): its id, lines and picture,
 * how many items it has and where it stands, when it was made and changed, its status, [tags] and
 * where it came from ([origin]).
 */
class EntryRow(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val subtitle: String?,
    @JvmField val imageUrl: String?,
    @JvmField val count: Long?,
    @JvmField val position: Long?,
    @JvmField val createdAt: Long?,
    @JvmField val updatedAt: Long?,
    @JvmField val status: Long?,
    @JvmField val tags: List<String>,
    @JvmField val origin: String?,
)

/** Picks MultiLambda's constructor for a row to bind (kind 19). */
object ConstructorTag

/** The clock the rows are stamped with (the system's). */
class SystemTime private constructor() {
    /**
     * Wall-clock time can jump when the device clock changes. It suits stamps, while
     * SystemTime.now suits durations.
     */
    fun instant(): SystemInstant = SystemInstant(System.currentTimeMillis())

    companion object {
        // The only instance, because the constructor is private.
        @JvmField val current = SystemTime()

        /** Now on the monotonic clock that times a playing track (SkipDetector), in milliseconds. */
        @JvmStatic fun now(): Long = SystemClock.elapsedRealtime()
    }
}

/** A moment, in milliseconds since the epoch. */
class SystemInstant(private val millis: Long) {
    /**
     * Returns the stored millis unchanged.
     */
    fun toEpochMillis(): Long = millis
}
