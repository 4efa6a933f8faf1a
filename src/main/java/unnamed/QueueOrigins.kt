/*
 * Factory for QueueOrigin that passes all five arguments through in the same order.
 */
package unnamed

/** Builds a [QueueOrigin]. */
object QueueOrigins {
    @JvmStatic
    fun create(source: QueueSource?, page: Host.Page, title: String?, tracks: List<*>, kind: OriginKind?) =
        QueueOrigin(source, page, title, tracks, kind)
}
