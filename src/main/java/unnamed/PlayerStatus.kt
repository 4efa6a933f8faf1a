/*
 * Models playback as one immutable status value plus a phase enum; callers get a current position
 * by projecting forward from the stored one rather than asking the player again.
 */
package unnamed

import android.os.SystemClock
import androidx.media3.common.PlaybackException

/** Where the player is with the current item. */
enum class PlayPhase {
    /** Nothing loaded: an empty queue, after stop(), or after an error. */
    IDLE,

    /** The current item is being loaded. */
    BUFFERING,

    /** The current item is loaded; it plays while playWhenReady is set. */
    READY,

    /** The last item of the queue played to its end. */
    ENDED,
}

/**
 * The player's state as one value. [positionMs] is the position at [updatedAt] (elapsed realtime); while
 * playing it moves on at [speed], which [positionAt] works out.
 */
data class PlayerStatus(
    @JvmField val phase: PlayPhase = PlayPhase.IDLE,
    @JvmField val playWhenReady: Boolean = false,
    @JvmField val item: QueueItem? = null,
    @JvmField val index: Int = -1,
    @JvmField val positionMs: Long = 0L,
    @JvmField val durationMs: Long = 0L,
    @JvmField val speed: Float = 1f,
    @JvmField val volume: Float = 1f,
    @JvmField val error: PlaybackException? = null,
    @JvmField val updatedAt: Long = 0L,
) : PlaybackState {
    override fun item(): Any? = item

    val isPlaying: Boolean get() = playWhenReady && phase == PlayPhase.READY

    fun positionAt(realtime: Long = SystemClock.elapsedRealtime()): Long {
        // Paused, buffering, ended and idle statuses keep the stored position, since time does not
        // move them.
        if (!isPlaying) return positionMs
        // Elapsed time is scaled by speed: 2000 ms after updatedAt at speed 1.5, a stored 10000
        // gives 13000.
        val moved = positionMs + ((realtime - updatedAt) * speed).toLong()
        // Capped at the duration when one is known; a duration of zero leaves the estimate
        // uncapped.
        return if (durationMs > 0) moved.coerceAtMost(durationMs) else moved
    }
}
