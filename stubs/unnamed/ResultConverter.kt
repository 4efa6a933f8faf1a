// Stand-in for Play services' result converters (PendingResultUtil.ResultConverter lambdas merged
// under one kind number, not served): kind 8 takes a finished connected-nodes call to its list of
// nodes.
package unnamed

class ResultConverter(@JvmField val kind: Int) {
    fun convert(result: Any?): Any? = when (kind) {
        8 -> (result as ConnectedNodesCall).nodes ?: throw IllegalStateException("connected nodes not yet known")
        else -> throw IllegalArgumentException("no result converter of kind $kind")
    }
}
