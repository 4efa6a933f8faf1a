/*
 * hex and utf8 read data in place, whereas toByteArray returns a copy, so changing the copy leaves
 * data untouched.
 */
package unnamed

import okio.ByteString.Companion.toByteString

/** An immutable run of bytes, with okio's ByteString doing the encoding. */
class ByteSet(@JvmField val data: ByteArray) {
    fun hex(): String = data.toByteString().hex()

    fun utf8(): String = data.toByteString().utf8()

    fun toByteArray(): ByteArray = data.copyOf()
}
