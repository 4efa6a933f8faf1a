package unnamed

/** The mapper object of the media-store query of chapter rows, as the row callbacks name it; it holds nothing. */
object ChapterFactory
