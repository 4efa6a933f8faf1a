/*
 * Puts the target's opened okio sink into a buffer before handing it to OutputSink.
 */
package unnamed

import okio.buffer

object IoUtils {
    /** Opens [target] for writing text. */
    @JvmStatic
    fun openOutput(target: OutputTarget): OutputSink = OutputSink(target.open().buffer())
}
