package unnamed

/** The liked songs kept downloaded: whether the switch is on, and which liked songs have no download yet. */
object LikedDownloads {
    @JvmStatic
    fun hasLikedDownloads(components: AppComponents): Boolean = components.api.state(StoreKeys.refreshEnabled).value

    /** The ids of the account's liked songs that no download holds or waits for. */
    @JvmStatic
    fun missing(components: AppComponents): List<String> {
        val liked = components.accountManager().profile.value?.likedIds ?: return emptyList()
        val downloaded = components.videoUrl?.state?.value.orEmpty().map { it.videoId }.toSet()
        return liked.filter { it !in downloaded }
    }
}
