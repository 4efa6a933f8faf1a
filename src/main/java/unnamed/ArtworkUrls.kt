package unnamed

/** Picks the cover picture to show. */
object ArtworkUrls {
    /** The address of the widest picture of [artwork]; null when there is none. */
    @JvmStatic
    fun format(artwork: List<CardItem>?): String? = artwork?.maxByOrNull { it.width ?: 0 }?.url
}
