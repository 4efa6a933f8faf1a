package unnamed

/** The mapper object of the media-store query of extras rows, as the row callbacks name it; it holds nothing. */
object ExtrasFactory
