package unnamed

/** A playlist's page on top of a tab's screens: the home's playlist screen, for the item it was opened from. */
class PlaylistDestination(@JvmField val item: PlaylistScreenModel) :
    PlaylistScreen(item.page), Destination
