/*
 * Passes text to a target chosen by kind. Only kind 10 is handled, casting the target to
 * OutputSink on every write; any other kind throws.
 */
package unnamed

/** Hands written text on to a target; [kind] picks the target. Kind 10: an OutputSink, flushed on every write. */
class SinkAdapter(@JvmField val kind: Int, @JvmField val target: Any) {
    fun write(text: CharSequence) {
        when (kind) {
            10 -> {
                val sink = target as OutputSink
                sink.write(text)
                sink.flush()
            }
            else -> throw IllegalArgumentException("no sink adapter of kind $kind")
        }
    }
}
