/*
 * Declares the submit hook for counts and the item type whose id that hook takes.
 */
package unnamed

/** Where updates are submitted: [count] for the item [id] at the endpoint [path] (CounterUpdater submits one). */
fun interface UpdateRepository {
    suspend fun submit(id: String, path: String, count: Int)
}

/** An item that updates are submitted for, by its [id]. */
interface SourceItem {
    val id: String
}
