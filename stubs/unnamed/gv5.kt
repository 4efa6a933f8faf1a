// Stand-in for Play services tasks' TaskCompletionSource (shrunk to gv5 in the app, not served): `a` is
// its task, which setResult or setException completes once.
package unnamed

import com.google.android.gms.tasks.Task

class gv5 {
    @JvmField val a = Task<Any?>()

    fun setResult(value: Any?) {
        a.trySetResult(value)
    }

    fun setException(failure: Exception) {
        a.trySetException(failure)
    }
}
