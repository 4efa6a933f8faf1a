package unnamed

/** Kotlin's toList for the Java-shaped bodies: a list of its own, which later changes of [list] leave alone. */
object ListHelpers {
    @JvmStatic
    fun copyToList(list: List<*>): List<Any?> = list.toList()
}
