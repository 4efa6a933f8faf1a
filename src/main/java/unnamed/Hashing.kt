/*
 * Turns a request URL into a cache key: its UTF-8 bytes are hashed with okio's MD5 and written as
 * 32 lowercase hex characters.
 */
package unnamed

import okio.ByteString.Companion.encodeUtf8

/** The key a request's response is cached under: the MD5 of its URL, in hex (as okhttp's cache keys it). */
object Hashing {
    @JvmStatic
    fun cacheKey(url: RequestUrl): String = url.toString().encodeUtf8().md5().hex()
}
