package unnamed

/** Where a played list comes from, as the player keeps it: its source, the page it was started on, its title and tracks, and its kind. */
class QueueOrigin(
    @JvmField val source: QueueSource?,
    @JvmField val page: Host.Page,
    @JvmField val title: String?,
    @JvmField val tracks: List<*>,
    @JvmField val kind: OriginKind?,
)
