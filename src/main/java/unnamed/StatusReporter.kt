package unnamed

/** Tells listeners that something they show has changed. */
class StatusReporter {
    /** The download under [key] is gone: removed by the user, so lists drop it and its files go. */
    class Message(@JvmField val key: String)
}
