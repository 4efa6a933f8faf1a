package unnamed

/** What the media session shows of the item that plays; [mask] marks the fields left at their defaults. */
class MediaMetadataInfo(
    @JvmField val subtitle: String?,
    @JvmField val title: String?,
    @JvmField val artist: String?,
    @JvmField val album: String?,
    @JvmField val artworkUri: String?,
    @JvmField val mask: Int,
)
