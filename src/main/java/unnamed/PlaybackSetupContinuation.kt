package unnamed

/**
 * The playback service's setup step as SwitchTask's case 13 reads it: the item it prepares, null when there is
 * none. The first-commit class of this name (29 merged lambdas, pending/) can't compile whole; see README.
 */
class PlaybackSetupContinuation(@JvmField val item: Any?)
