package unnamed

/** Map reads that fail loudly. */
object Lookups {
    /** The value of [key] in [map]; a missing key throws NoSuchElementException, as Map.getValue does. */
    @JvmStatic
    fun require(key: Any?, map: Map<*, *>): Any? = (map as Map<Any?, Any?>).getValue(key)
}
