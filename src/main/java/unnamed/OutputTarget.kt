/*
 * Functional interface, so a lambda returning a fresh Sink can be a target.
 */
package unnamed

import okio.Sink

/** Where an export is written: a file or a document the user picked, opened afresh for each write. */
fun interface OutputTarget {
    fun open(): Sink
}
