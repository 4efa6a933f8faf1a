/*
 * Converts between text and ByteSet through okio. encodeUtf8 gives bytes for any text, while
 * decodeBase64 returns null for text that okio cannot decode.
 */
package unnamed

import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.encodeUtf8

/** Text to bytes and back, by okio's ByteString. */
object ByteCodec {
    fun encodeUtf8(text: String): ByteSet = ByteSet(text.encodeUtf8().toByteArray())

    /** The bytes that [text] encodes in base64, or null when it is not base64. */
    fun decodeBase64(text: String): ByteSet? = text.decodeBase64()?.let { ByteSet(it.toByteArray()) }
}
