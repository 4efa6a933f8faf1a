// Stand-in for Play services wearable's data client (a GoogleApi for Wearable.API, shrunk to pq6 in the
// app, not served): `c(request)` is putDataItem, which stores the item in the in-process WearDataLayer;
// `h` is the api client its calls are enqueued on with `a(call)`, here the client itself, which runs
// each call against the data layer at once.
package unnamed

import android.content.Context
import com.google.android.gms.common.api.Api
import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.PutDataRequest
import com.google.android.gms.wearable.Wearable

@Suppress("UNUSED_PARAMETER")
class pq6(context: Context, api: Api<Wearable.WearableOptions>, options: Wearable.WearableOptions, settings: z62) {
    constructor(context: Context, settings: z62) : this(context, Wearable.API, Wearable.WearableOptions.Builder().build(), settings)

    val h: pq6 get() = this

    /** Enqueues the call; it has its result when this returns. */
    fun a(call: ConnectedNodesCall) {
        call.run()
    }

    /** The stored item's content, once it is in the data layer. */
    fun c(request: PutDataRequest): Task<DataMap> {
        val task = Task<DataMap>()
        task.trySetResult(WearDataLayer.put(request))
        return task
    }
}
