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

    /** Its title as the now-playing side (the watch) names it: the same as [name]. */
    var title: String?
        get() = name
        set(value) {
            name = value
        }

    /** Its id in the list it comes from (a video, an artist), when it has one. */
    @JvmField
    var id: String? = null

    /** The line under the title, as a list of recommendations gives it. */
    @JvmField
    var subtitle: String? = null

    /** Where its cover picture is. */
    @JvmField
    var coverUrl: String? = null

    /** Whether it plays now rather than paused. */
    @JvmField
    var playing: Boolean = false

    /** How it is rated; null when it can't be. */
    @JvmField
    var rating: TrackRating? = null

    constructor()

    /** A track as a list gives it: its id, title, subtitle and thumbnail (its cover). */
    constructor(id: String, name: String? = null, subtitle: String? = null, thumbnailUrl: String? = null) {
        this.id = id
        this.name = name
        this.subtitle = subtitle
        this.coverUrl = thumbnailUrl
    }
}
