// Stand-in for Play services base's GoogleApiAvailabilityLight (shrunk to c72 in the app, not
// served): `c72.b` the instance, `c72.a` the Play services version the app was built for,
// `b(context, version)` the availability check. The data layer here is in-process (WearDataLayer),
// so it is always there.
package unnamed

import android.content.Context
import com.google.android.gms.common.ConnectionResult

class c72 private constructor() {
    @Suppress("UNUSED_PARAMETER")
    fun b(context: Context, minVersion: Int): Int = ConnectionResult.SUCCESS

    companion object {
        @JvmField val a = 12451000

        @JvmField val b = c72()
    }
}
