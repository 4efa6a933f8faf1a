package unnamed

/**
 * A browse page of the music service (an album, a mix, a shelf) on top of a tab's screens: the home's browse screen
 * ([page]) for the model it was opened with.
 */
class BrowseDestination(@JvmField val model: BrowseScreenModel) : BrowseScreen(model.page), Destination
