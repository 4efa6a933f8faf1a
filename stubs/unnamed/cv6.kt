// Stand-in for Play services wearable's connected-nodes call (NodeApi.getConnectedNodes as a pending
// result, shrunk to cv6 in the app, not served): run by its api client, it reads the nodes connected to
// the in-process WearDataLayer; `a(listener)` tells the listener once the call has its result.
package unnamed

import com.google.android.gms.wearable.Node

class cv6(@JvmField val client: WearableDataClient) {
    /** The connected nodes, once the call has run. */
    @Volatile
    var nodes: List<Node>? = null
        private set

    private val listeners = ArrayList<PendingResultTaskListener>()

    fun run() {
        val toTell = synchronized(listeners) {
            nodes = WearDataLayer.connectedNodes()
            listeners.toList().also { listeners.clear() }
        }
        toTell.forEach { it.onComplete() }
    }

    /** addStatusListener: told at once when the result is there, else when it comes. */
    fun a(listener: PendingResultTaskListener) {
        synchronized(listeners) {
            if (nodes == null) {
                listeners.add(listener)
                return
            }
        }
        listener.onComplete()
    }
}
