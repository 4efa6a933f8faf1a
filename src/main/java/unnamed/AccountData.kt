/*
 * Plain data types for the signed-in account, its playlists and their songs, with conversions
 * between a playlist's song and the player's VideoItem. The conversions change units, from seconds
 * on the song to milliseconds on the video. A PageRequest's likes flag decides both isLikes and
 * isManaged, and a Response exposes its collections a second time as items. A PageRef built from
 * an id alone shows that id as its title.
 */
package unnamed

// What the music service's account holds, as the account screen (ScreenComposables.kt) shows it.

/**
 * A song as the account's lists and the playlist screens name it: its video [id], and where they are
 * known the lines its row shows ([title], [subtitle], the [duration] in seconds) and its picture ([image]).
 */
data class PageRef(
    @JvmField val id: String,
    @JvmField val title: String = id,
    @JvmField val subtitle: String = "",
    @JvmField val duration: Int? = null,
    @JvmField val image: String? = null,
) {
    /** The song's key among a list's rows. */
    fun key(): String = id

    /** The song as the player queues a video of the service. */
    fun toVideo(): VideoItem =
        VideoItem("video", id, title, subtitle, null, subtitle, null, null, listOfNotNull(image?.let { CardItem(it, null, null) }), null,
            duration?.let { it * 1000L })

    /**
     * Converting back truncates to whole seconds: 215999 ms becomes 215, and toVideo then gives
     * 215000. A missing artist falls back to the subtitle, then to an empty string, and the cover
     * is whatever Thumbnails.bestUrl picks, possibly null. toVideo puts a non-null image back as
     * the video's only thumbnail, so a round trip keeps at most one picture.
     */
    companion object {
        /** A video of the service as a playlist lists it: the artist (or the line under the title) and the length in seconds. */
        @JvmStatic
        fun of(video: VideoItem) = PageRef(
            video.id, video.title, video.artist ?: video.subtitle.orEmpty(), video.durationMs?.let { (it / 1000L).toInt() },
            Thumbnails.bestUrl(video.thumbnails),
        )
    }
}

/**
 * A playlist: its [id], [title], the video whose picture is its cover (null for none), whether it
 * is the account's likes list ([isLikes]), how many songs it holds ([count]), once it is loaded its
 * [tracks] (null in the library's list), and the handle of its owner where it is someone else's
 * ([ownerHandle]; [ownerClickable] when the owner's profile opens).
 */
data class PageRequest @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val coverVideoId: String?,
    @JvmField val likes: Boolean,
    @JvmField val count: Int = 0,
    @JvmField val tracks: List<PageRef>? = null,
    @JvmField val ownerHandle: String? = null,
    @JvmField val ownerClickable: Boolean = false,
) {
    /**
     * Reads the same flag as isManaged below: every playlist flagged as likes is managed, and no
     * other one is.
     */
    fun isLikes(): Boolean = likes

    /** The title, under the name the playlist-creating task names a new playlist by. */
    val country: String get() = title

    /** The likes list is the app's to keep: it is not renamed or deleted, and its songs download with the liked songs switch. */
    fun isManaged(): Boolean = likes

    /** A playlist without a name, which the screens show as untitled. */
    fun isUntitled(): Boolean = title.isBlank()
}

/** The account's settings: who it is, how it is reached and whether others can see it. */
data class AccountProfile(
    @JvmField val username: String,
    @JvmField val email: String,
    @JvmField val country: String,
    @JvmField val isPublic: Boolean,
) {
    /** The public page of the account: the service's site and "@" with the user name. */
    val profileUrl: String get() = "https://music.example/@$username"
}

/**
 * A signed-in user's profile: the [account], its [playlists] (the likes list among them), the ids
 * of the songs it likes, the collections it saved and the [artists] it follows.
 */
data class Response(
    @JvmField val account: AccountProfile,
    @JvmField val playlists: List<PageRequest>,
    @JvmField val likedIds: Set<String>,
    @JvmField val collections: List<PageRequest>,
    @JvmField val artists: List<ArtistInfo> = emptyList(),
) {
    /** The collections the account follows, as the follow step looks a page up in them. */
    @JvmField val items: List<PageRequest> = collections
}
