/*
 * A single setting: how long an engine call may run before it fails, in milliseconds.
 */
package unnamed

/** What an engine call is made with: how long it may take before it fails. */
interface EngineConnection {
    val timeoutMillis: Long
}
