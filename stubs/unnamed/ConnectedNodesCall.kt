// Stand-in for Play services wearable's connected-nodes call (NodeApi.getConnectedNodes as a pending
// result, not served): run by its api client, it reads the nodes connected to the in-process
// WearDataLayer; `addStatusListener(listener)` tells the listener once the call has its result.
package unnamed

import com.google.android.gms.wearable.Node

class ConnectedNodesCall(@JvmField val client: pq6) {
    /** The connected nodes, once the call has run. */
    @Volatile
    var nodes: List<Node>? = null
        private set

    private val listeners = ArrayList<tq6>()

    fun run() {
        val toTell = synchronized(listeners) {
            nodes = WearDataLayer.connectedNodes()
            listeners.toList().also { listeners.clear() }
        }
        toTell.forEach { it.onComplete() }
    }

    /** The listener is told at once when the result is there, else when it comes. */
    fun addStatusListener(listener: tq6) {
        synchronized(listeners) {
            if (nodes == null) {
                listeners.add(listener)
                return
            }
        }
        listener.onComplete()
    }
}
