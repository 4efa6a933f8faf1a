/*
 * Gives the login retry a single login check, and gives PlaybackCoroutine a way to test whether a
 * scope is still active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * The engine's login as the login retry (runSession) calls it: the music service's account loads its profile
 * again; true once someone is signed in. Without an account nothing logs in.
 */
class EngineLogin(private val account: MusicAccountRepository?) {
    /**
     * Short-circuits: with no account it returns false without calling anything, and after a
     * failed refresh it returns false without asking isSignedIn. It returns true only when the
     * refresh succeeds and someone is signed in.
     */
    suspend fun login(): Boolean = account != null && account.refreshProfile() && account.isSignedIn()
}

/** The engine's session a login is retried for (runSession); none, no retry. */
typealias SessionHandle = io.eltavan.dynamicengine.EngineSession

/** Whether a body's scope is still active, for the loops of PlaybackCoroutine. */
object ScopeChecks {
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    /** A produced state's scope (see FloatState.backingState). */
    @JvmStatic
    fun isActive(scope: FloatState): Boolean = scope.backingState!!.isActive
}
