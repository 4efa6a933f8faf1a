// Stand-in for Play services wearable's PutDataMapRequest (shrunk to bt4 in the app, not served):
// `bt4.b(path)` is create, `b` its DataMap, `a()` asPutDataRequest.
package unnamed

import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.PutDataRequest

class bt4 private constructor(@JvmField val path: String) {
    @JvmField val b = DataMap()

    /** The request to put, with a copy of the map as it is now. */
    fun a(): PutDataRequest = PutDataRequest(path, b)

    companion object {
        @JvmStatic
        fun b(path: String): bt4 {
            // Data item paths are absolute, as Play services requires.
            require(path.startsWith("/")) { "path must start with /: $path" }
            return bt4(path)
        }
    }
}
