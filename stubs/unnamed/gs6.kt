// Stand-in for Play services' result converters (PendingResultUtil.ResultConverter lambdas merged
// under one kind number, shrunk to gs6 in the app, not served): kind 8 takes a finished
// connected-nodes call to its list of nodes.
package unnamed

class gs6(@JvmField val kind: Int) {
    fun a(result: Any?): Any? = when (kind) {
        8 -> (result as cv6).nodes ?: throw IllegalStateException("connected nodes not yet known")
        else -> throw IllegalArgumentException("no result converter of kind $kind")
    }
}
