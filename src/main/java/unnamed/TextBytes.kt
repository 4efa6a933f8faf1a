/*
 * Wraps a ByteString so a text can be UTF-8 encoded, digested and written as hex; each step
 * returns a new value.
 */
package unnamed

import java.security.MessageDigest
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString

/** Bytes of a text (okio's ByteString): a digest of them and their hex form. */
class TextBytes(@JvmField val bytes: ByteString) {
    /** The [algorithm] digest ("SHA-256", ...) of these bytes. */
    fun digest(algorithm: String): TextBytes = TextBytes(MessageDigest.getInstance(algorithm).digest(bytes.toByteArray()).toByteString())

    /** The bytes in lower-case hex. */
    fun encoded(): String = bytes.hex()

    companion object {
        // Encodes as UTF-8, so "ab" becomes bytes 61 62 and encoded() gives "6162".
        @JvmStatic
        fun of(text: String): TextBytes = TextBytes(text.encodeUtf8())
    }
}
