/*
 * JvmStatic lets Java call this as SourceBuffers.buffer(source); reads on the result pull from
 * source.
 */
package unnamed

import okio.BufferedSource
import okio.Source
import okio.buffer

/** okio's Source.buffer() under the name the bodies call. */
object SourceBuffers {
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}
