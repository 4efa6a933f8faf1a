// Stand-ins for Play services internals that TaskRunnable's cases run (not served; Play services' sign-in
// is not rebuilt): the sign-in coordinator's request, its listener and the client it tells (case 9), the
// account accessor binder, and the wearable listener's data dispatch (the default case). Nothing here
// signs anyone in.
package unnamed

import android.os.IBinder
import android.os.IInterface
import io.eltavan.android.WearListener

/** A client's sign-in: who hears of its outcome, the scopes asked for, and who ends it. */
class SignInRequest(@JvmField val listener: ConnectionListener, @JvmField val scopes: Set<*>?, @JvmField val finisher: ConnectionListener)

/** Hears how a client's sign-in ended: the accessor and scopes on success, else the error. */
class ConnectionListener(@JvmField val client: Any?) {
    @JvmField var accountAccessor: AccountAccessor? = null
    @JvmField var scopes: Set<*>? = null
    @JvmField var connected = false
    @JvmField var error: ConnectionStatus? = null

    fun onError(status: ConnectionStatus) {
        error = status
    }

    /** The sign-in is over. */
    fun finish() {
        connected = false
    }
}

/** A client told that its sign-in succeeded. */
interface Client {
    fun onSignInSuccess(accessor: AccountAccessor, scopes: Set<*>)
}

/** The account accessor's binder interface (IAccountAccessor). */
interface AccountAccessor : IInterface

/** An account accessor in another process, reached through its binder. */
class AccountAccessorProxy(private val remote: IBinder) : AccountAccessor {
    override fun asBinder(): IBinder = remote
}

/** Play services' version constants. */
object GmsConstants {
    @JvmField val VERSION = 12451000
}

/** The wearable listener's side of a data dispatch: the service its events go to. */
class TransferHelper(@JvmField val listener: WearListener)
