package unnamed

/** A track of a playlist, by its [code] (video id), and when it was added. */
data class TrackEntry(@JvmField val addedAt: Long, @JvmField val code: String)
