// Stand-in for the wearable data layer that Play services keeps for the app (not served): one
// in-process store of data items by path, and the nodes (paired watches) connected to it, none until
// a test connects one. What the app puts here, the other side (a watch, a test) reads back.
package unnamed

import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.PutDataRequest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object WearDataLayer {
    private val items = ConcurrentHashMap<String, DataMap>()
    private val nodes = CopyOnWriteArrayList<Node>()

    /** Connects a node such as a paired watch, nearby. */
    @JvmStatic
    fun addNode(id: String, displayName: String): Node {
        val node = object : Node {
            override fun getId() = id
            override fun getDisplayName() = displayName
            override fun isNearby() = true
        }
        nodes.add(node)
        return node
    }

    @JvmStatic
    fun removeNode(id: String) {
        nodes.removeAll { it.id == id }
    }

    @JvmStatic
    fun connectedNodes(): List<Node> = nodes.toList()

    /** Stores the item under its path, in place of the one before, and returns what is stored. */
    @JvmStatic
    fun put(request: PutDataRequest): DataMap {
        val stored = DataMap(request.dataMap)
        // Keyed by path alone; the real data layer keys items by a wear URI that also names the
        // node.
        items[request.path] = stored
        return stored
    }

    /** The content of the item at [path], or null when none was put. */
    @JvmStatic
    fun dataMap(path: String): DataMap? = items[path]
}
