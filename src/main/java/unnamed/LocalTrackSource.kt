package unnamed

/** A playlist of the account's library, by its [trackId]; [trackName] is the name the library lists, shown while it loads. */
data class LocalTrackSource(@JvmField val trackId: String, @JvmField val trackName: String?) : TrackSource
