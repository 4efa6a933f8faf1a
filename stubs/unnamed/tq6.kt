// Stand-in for Play services base's listener that turns a pending result into a Task
// (PendingResultUtil.toTask's status listener, shrunk to tq6 in the app, not served): when the call
// completes, the converter's value of it completes the source's task, or its failure fails it.
package unnamed

import com.google.android.gms.tasks.TaskCompletionSource

class tq6(@JvmField val call: ConnectedNodesCall, @JvmField val source: TaskCompletionSource<Any?>, @JvmField val converter: ResultConverter) {
    fun onComplete() {
        val value = try {
            converter.convert(call)
        } catch (e: Exception) {
            source.setException(e)
            return
        }
        source.setResult(value)
    }
}
