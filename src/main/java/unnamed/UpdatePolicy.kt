/*
 * Holds the two settings that decide when a release the source hears of is passed on.
 */
package unnamed

/**
 * When a script source passes on a release it hears of: once the release stayed offered for [settleMillis]
 * (a config that changes again meanwhile is not downloaded twice), and, with [deferWhileInUse], only while
 * the engine is idle (see ScriptSource.keepAlive), so a session in use keeps its engine.
 */
class UpdatePolicy(@JvmField val settleMillis: Long, @JvmField val deferWhileInUse: Boolean) {
    companion object {
        /**
         * One second of settling, with no waiting for an idle engine.
         */
        @JvmField val DEFAULT = UpdatePolicy(1_000L, false)
    }
}
