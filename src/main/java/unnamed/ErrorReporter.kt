/*
 * A single-method callback through which a component hands over an error it recovered from,
 * together with a message.
 */
package unnamed

/** Where a component reports an error that it recovers from. */
interface ErrorReporter {
    fun report(error: Throwable, message: String)
}
