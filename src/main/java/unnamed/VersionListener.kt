/*
 * A single-method interface, so callers in Kotlin or Java can pass a lambda wherever a
 * VersionListener is expected.
 */
package unnamed

/** Told the version of each engine bundle that goes live. */
fun interface VersionListener {
    fun onVersionChanged(version: Int)
}
