package unnamed

/** An item that waits to play (it is being loaded): the track it will be. */
class PendingItem(@JvmField val track: TrackInfo)
