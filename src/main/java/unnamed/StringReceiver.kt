/*
 * A single-method interface, so a Kotlin lambda can be passed as the receiver.
 */
package unnamed

/** Takes one string value, such as a locale the engine was asked to apply. */
fun interface StringReceiver {
    fun receive(value: String)
}
