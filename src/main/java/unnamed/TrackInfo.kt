/*
 * Holds a track's displayed details in mutable fields, filled by one of three constructors or set
 * afterwards. title and thumbnailUrl are aliases that read and write name and coverUrl, so each
 * pair always agrees. As a RadioStation it reports name, and as its key it reports "artist:"
 * followed by id.
 */
package unnamed

/**
 * A track as the player's listeners are told of it; as a station of the in-car tree it is an artist
 * (its [id] the artist's browse id), whose radio [mediaId] names.
 */
class TrackInfo : RadioStation {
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
            // Writes through to name; there is no separate title field.
            name = value
        }

    /** Its id in the list it comes from (a video, an artist), when it has one. */
    @JvmField
    var id: String? = null

    /** The line under the title, as a list of recommendations gives it. */
    @JvmField
    var subtitle: String? = null

    /** The line of details under the title ("artist • album"), where the list gives one. */
    @JvmField
    var details: String? = null

    /** Who made it, as the media session shows it. */
    @JvmField
    var author: String? = null

    /** Its cover pictures, as the list gives them; ArtworkUrls.format picks the one to show. */
    @JvmField
    var artwork: List<CardItem>? = null

    /** Where its cover picture is. */
    @JvmField
    var coverUrl: String? = null

    /** Its cover under the name the lists give it: the same as [coverUrl]. */
    var thumbnailUrl: String?
        get() = coverUrl
        set(value) {
            // Writes through to coverUrl; there is no separate thumbnail field.
            coverUrl = value
        }

    /** Its video on the music service, when known. */
    @JvmField
    var videoId: String? = null

    /** Its song id on the account's service ("song:<video id>"), when it comes from there. */
    @JvmField
    var musicId: String? = null

    /** Whether it plays now rather than paused. */
    @JvmField
    var playing: Boolean = false

    /** How it is rated; null when it can't be. */
    @JvmField
    var rating: TrackRating? = null

    /**
     * Leaves every field at its default, for callers that set them one by one.
     */
    constructor()

    /** A track as a page names it: its id, title, artist and length in whole seconds (null when not known). */
    constructor(id: String?, title: String?, artist: String?, seconds: Int?) {
        this.id = id
        this.name = title
        this.artist = artist
        // Seconds become milliseconds in Long arithmetic, so 215 gives 215000 and large values do
        // not overflow Int; null gives 0, the unknown length.
        this.time = (seconds ?: 0) * 1000L
    }

    /** A track as a list gives it: its id, title, subtitle and thumbnail (its cover). */
    constructor(id: String, name: String? = null, subtitle: String? = null, thumbnailUrl: String? = null) {
        // Sets only id, name, subtitle and the cover, so artist stays null and time stays 0.
        this.id = id
        this.name = name
        this.subtitle = subtitle
        this.coverUrl = thumbnailUrl
    }

    /** Its id in the in-car tree: "artist:" and its id, which [playSeed] starts the radio of. */
    fun mediaId(): String = "artist:$id"

    override fun name(): String? = name

    /**
     * The station key is the same string as mediaId(), so both name the artist the same way.
     */
    override fun key(): String = mediaId()
}
