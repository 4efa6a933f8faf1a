package unnamed

/** A track of a playlist, by its [code] (video id), and when it was added; [title] when it is known. */
data class TrackEntry @JvmOverloads constructor(@JvmField val addedAt: Long, @JvmField val code: String, @JvmField val title: String? = null)
