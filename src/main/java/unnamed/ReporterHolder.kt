package unnamed

/** Holds what a component reports its errors to. */
class ReporterHolder(@JvmField val logger: Logger?)

/** Reports [error] with [message] and the [extras] attached to it; Logger.capture under the name the files call. */
fun Logger.reportError(error: Throwable, message: String?, extras: Map<String, Any>?) = capture(error, message, extras)
