package unnamed

/** A channel's (an artist's) page on top of a tab's screens. */
class ChannelDestination(@JvmField val item: ChannelScreenModel) : Destination
