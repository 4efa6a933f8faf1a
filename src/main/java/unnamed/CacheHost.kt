/*
 * A single-method interface, so a lambda can implement it from Kotlin or Java.
 */
package unnamed

/** A cache of script-engine values that error reports attach: the value of [key] in [scope], or null. */
fun interface CacheHost {
    fun load(scope: String, key: String): String?
}
