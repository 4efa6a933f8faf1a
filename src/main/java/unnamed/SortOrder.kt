package unnamed

/** The playlist statements' default mapper object, as the merged callbacks name it before a playlist query; it holds nothing. */
object SortOrder
