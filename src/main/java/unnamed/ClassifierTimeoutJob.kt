/*
 * Runs a task against a TextClassifier under time limits. The holder's classifier is reused or
 * created under its mutex, with 300 ms for creation and 200 ms for the task.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

class ClassifierTimeoutJob(
    private val holder: ClassifierHolder,
    private val task: suspend (TextClassifier) -> Any?,
) {

    suspend fun run(): Any? {
        // Reuse the current classifier while it is alive, otherwise obtain a new one.
        val classifier = holder.mutex.withLock {
            val current = holder.classifier
            if (current != null && !current.isDestroyed) {
                current
            } else {
                // Creation happens while the mutex is held, so concurrent callers wait instead of
                // each creating a classifier; on timeout, null is passed on.
                toClassifier(withTimeoutOrNull(300L) { holder.createClassifier() })
            }
        }
        // A timeout also yields null, which callers cannot tell apart from a task that returned
        // null.
        return withTimeoutOrNull(200L) { task(classifier) }
    }
}
