package unnamed

/** A browse page of the music service (an album, a mix, a shelf) on top of a tab's screens. */
class BrowseDestination(@JvmField val page: BrowseScreenModel) : Destination
