/*
 * Pairs a host with the runtime it starts. Runtime is a functional interface, so a lambda can
 * serve as one.
 */
package unnamed

/** What hosts an engine's runtime: [runtime] is started once the host is ready. */
class EngineHost(@JvmField val runtime: Runtime) {
    /** A runtime that can be started; start fails when it can't run. */
    fun interface Runtime {
        fun start(): Any?
    }
}
