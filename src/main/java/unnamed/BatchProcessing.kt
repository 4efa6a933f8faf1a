/*
 * Walks a list of ids in order and checks for cancellation before each one, so a cancelled scope
 * stops before the next item rather than in the middle of one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** Hears how far a batch is: [done] of [total] items handled. */
fun interface ProgressHandler {
    fun onProgress(done: Int, total: Int)
}

/**
 * Hands the item ids in [list] to [repository] one after another, telling [callback] after each how many of
 * [count] are done; stops when [scope] is cancelled (BatchProcessLambda runs it).
 */
suspend fun processBatch(repository: ItemRepository, count: Int, list: ArrayList<*>, callback: ProgressHandler, scope: CoroutineScope): Any? {
    for ((index, id) in list.withIndex()) {
        scope.coroutineContext.ensureActive()
        repository.handle(id as String)
        // Progress counts from 1: three ids with count 3 report 1/3, 2/3 and 3/3. count is passed
        // through as given, not taken from the list's size.
        callback.onProgress(index + 1, count)
    }
    return Unit
}
