package unnamed

/** A channel's (an artist's) page on top of a tab's screens: the home's channel screen, loaded by the model's loader. */
class ChannelDestination(@JvmField val item: ChannelScreenModel) :
    ChannelScreen(item.page), Destination
