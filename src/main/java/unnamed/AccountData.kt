package unnamed

// What the music service's account holds, as the account screen (ScreenComposables.kt) shows it.

/** A song as the account's lists name it: its video [id]. */
data class PageRef(@JvmField val id: String)

/**
 * One of the account's playlists: its [id], [title], the video whose picture is its cover (null
 * for none), and whether it is the account's likes list ([isLikes]).
 */
data class PageRequest(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val coverVideoId: String?,
    @JvmField val likes: Boolean,
) {
    fun isLikes(): Boolean = likes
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
 * of the songs it likes and the collections it saved.
 */
data class Response(
    @JvmField val account: AccountProfile,
    @JvmField val playlists: List<PageRequest>,
    @JvmField val likedIds: Set<String>,
    @JvmField val collections: List<PageRequest>,
) {
    /** The collections the account follows, as the follow step looks a page up in them. */
    @JvmField val items: List<PageRequest> = collections
}
