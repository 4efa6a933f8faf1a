package unnamed

/** A place requests are sent to, named by its [path] (relative to the service that takes them). */
class Endpoint(@JvmField val path: String)
