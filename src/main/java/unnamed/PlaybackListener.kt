/*
 * A single-method interface, so a Kotlin lambda can be passed wherever a listener is expected.
 */
package unnamed

/** Told when the item that waits to play has been sent on (to the watch). */
fun interface PlaybackListener {
    fun onSent(item: PendingItem)
}
