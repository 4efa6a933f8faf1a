package unnamed

/** Two of the app's shared flows that the main state follows. */
class SharedStreams(@JvmField val firstStream: Any?, @JvmField val secondStream: Any?)
