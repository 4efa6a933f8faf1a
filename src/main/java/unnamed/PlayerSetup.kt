package unnamed

/** What a video view is set up with (EltaVanApplication.buildMediaComponents): the player that draws on it. */
class PlayerSetup(@JvmField val player: MediaPlayerController)
