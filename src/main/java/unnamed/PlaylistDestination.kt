package unnamed

/** A playlist's page on top of a tab's screens. */
class PlaylistDestination(@JvmField val item: PlaylistScreenModel) : Destination
