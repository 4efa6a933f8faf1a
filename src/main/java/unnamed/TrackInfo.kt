package unnamed

/** A track as the player's listeners are told of it. */
class TrackInfo {
    /** The track's title. */
    @JvmField
    var name: String? = null

    /** Who performs it, as the track's line under the title names them. */
    @JvmField
    var artist: String? = null

    /** Its length in milliseconds; 0 when not known. */
    @JvmField
    var time: Long = 0L
}
