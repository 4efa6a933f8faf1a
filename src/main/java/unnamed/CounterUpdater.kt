/*
 * As a suspend callback, passes the source id, endpoint path and count to the repository's submit,
 * and increments the shared counter only after submit returns.
 */
package unnamed

/** Submits the update, then increments the counter. */
class CounterUpdater(
    @JvmField val repository: UpdateRepository,
    @JvmField val source: SourceItem,
    @JvmField val endpoint: Endpoint,
    @JvmField val count: Int,
    @JvmField val counter: CounterState
) : suspend () -> Unit {

    override suspend fun invoke() {
        repository.submit(source.id, endpoint.path, count)
        counter.value = (counter.value as Number).toInt() + 1
    }
}
