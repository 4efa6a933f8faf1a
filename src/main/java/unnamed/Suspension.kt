/*
 * Holds one suspend step that starts playback; it returns without effect when the session is null
 * or has no player.
 */
package unnamed

/** The suspend steps on the home's [Session] that SessionResumeContinuation resumes. */
object Suspension {
    /** Resumes playback of the session's player (what it has loaded plays on); nothing without a session. */
    @JvmStatic
    suspend fun resume(session: Session?) {
        session?.player?.play()
    }
}
