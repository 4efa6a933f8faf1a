package unnamed

/** The bucket-by-id statement's default mapper object, as the merged callbacks name it before that query; it holds nothing. */
object PlaylistOrder
