/*
 * Gathers the player's tunable timings and switches into one immutable config, with a shared
 * default instance that the rest of the app reads instead of building its own.
 */
package unnamed

/** How the player behaves; [PlayerDefaults.config] is what the app uses. */
class PlayerConfig(
    /** How often the position is published while playing. */
    @JvmField val progressIntervalMs: Long = 500L,
    /** previous() restarts the current item instead of going back when it has played longer than this. */
    @JvmField val restartThresholdMs: Long = 3000L,
    /** The step of seekForward() and seekBack(). */
    @JvmField val seekStepMs: Long = 10000L,
    /** Whether stored SponsorBlock segments of a video are skipped. */
    @JvmField val skipSponsorSegments: Boolean = true,
    /** How many times a failed load is retried on a newly made player before the error is shown. */
    @JvmField val maxRecreations: Int = 1,
)

object PlayerDefaults {
    /**
     * Built once with every constructor default, so seeks step 10000 ms and previous() restarts
     * the item after 3000 ms played.
     */
    @JvmField val config = PlayerConfig()
}
