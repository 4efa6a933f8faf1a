package unnamed

/**
 * Transforms each emitted value via [mapper] before forwarding it to [upstream].
 */
class MappingCollector(
    private val upstream: Collector,
    private val mapper: Callback,
    private val mode: Int
) : Collector {
    /**
     * Mode 0 expects a WindowQuery value and fails with a cast error otherwise; other modes
     * forward the mapped value unchanged.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The mapped result is copied into a snapshot; null stays null
                val finder = mapper.invoke(value as WindowQuery) as WindowSnapshot?
                val snapshot: WindowSnapshot? = if (finder != null) WindowSnapshot(finder.first, finder.second, finder.third, finder.fourth) else null
                upstream.emit(snapshot)
            }
            else -> {
                upstream.emit(mapper.invoke(value))
            }
        }
    }
}
