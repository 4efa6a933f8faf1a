/*
 * Forwards its stored repository, count, list and progress handler, plus the given work scope, to
 * processBatch and returns that result.
 */
package unnamed

class BatchProcessLambda(
    private val repository: ItemRepository,
    private val count: Int,
    private val list: ArrayList<*>,
    private val callback: ProgressHandler,
    completion: ResumeHandle?
) {
    suspend fun run(scope: WorkScope): Any? {
        return processBatch(repository, count, list, callback, scope)
    }
}
