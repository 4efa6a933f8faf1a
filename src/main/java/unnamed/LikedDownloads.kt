/*
 * Answers from the stored refreshEnabled flag, the signed-in profile's liked ids and the download
 * manager's state.
 */
package unnamed

/** The liked songs kept downloaded: whether the switch is on, and which liked songs have no download yet. */
object LikedDownloads {
    @JvmStatic
    fun hasLikedDownloads(components: AppComponents): Boolean = components.api.state(StoreKeys.refreshEnabled).value

    /** How many liked songs have no download; counting them needs the signed-in account's likes. */
    @JvmStatic
    fun count(components: AppComponents): Int {
        // Unlike missing, which gives an empty list when signed out, count throws, so a caller can
        // tell signed out apart from nothing missing.
        if (components.accountManager().profile.value == null) throw io.eltavan.ui.MxAccountException("signed_out")
        return missing(components).size
    }

    /** The ids of the account's liked songs that no download holds or waits for. */
    @JvmStatic
    fun missing(components: AppComponents): List<String> {
        val liked = components.accountManager().profile.value?.likedIds ?: return emptyList()
        // A missing manager or empty state counts as no downloads; for example, likes [a, b] with
        // a downloaded give [b].
        val downloaded = components.videoUrl?.state?.value.orEmpty().map { it.videoId }.toSet()
        return liked.filter { it !in downloaded }
    }
}
