/*
 * Fetches http and https images and decodes them from a disk copy: fetch returns null for any
 * other scheme, hashes the URL into a cache key, and either reuses the cached file or has download
 * write the response into the cache first. Both paths end in ImageDecoder.decodeFile on the IO
 * dispatcher, so decoding always reads the cached file, never the network stream. download turns
 * HTTP failures into ImageLoadException or IOException, which fetch passes on to its caller.
 */
package unnamed

import androidx.compose.ui.unit.IntSize
import io.eltavan.imageloader.ImageLoadException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem

/**
 * Images from http and https URLs. Each download is kept in [cache] (by the digest of its URL),
 * so a later request at another size decodes the kept file instead of downloading it again.
 */
class RemoteImageSource(
    private val cache: ImageDiskCache,
    private val client: HttpEngine,
    private val fileSystem: FileSystem,
) : Fetcher {
    override suspend fun fetch(location: MediaUri, target: IntSize, scale: ScaleMode): ScaledImage? {
        // A URI without a scheme gives null here and takes the null return below; lowercase lets
        // HTTP or Https match too.
        val scheme = location.scheme?.lowercase()
        if (scheme != "http" && scheme != "https") return null
        val url = location.raw
        // The key is the lowercase hex SHA-256 of the URL's UTF-8 bytes, always 64 characters
        // whatever the URL's length; two URLs that differ only in letter case get different keys.
        val key = url.encodeUtf8().sha256().hex()
        // cache.get runs on IO because it touches disk; a miss (null) falls through to download,
        // whose network wait suspends instead of blocking.
        val entry = withContext(Dispatchers.IO) { cache.get(key) } ?: download(url, key)
        return withContext(Dispatchers.IO) { ImageDecoder.decodeFile(fileSystem, entry, target, scale) }
    }

    /** Downloads [url] into the cache entry [key]; a 404 or 410 is NotFound, other failures IOException. */
    private suspend fun download(url: String, key: String): okio.Path {
        val request = try {
            Request.Builder().url(url).build()
        } catch (error: IllegalArgumentException) {
            throw ImageLoadException(ErrorType.Unsupported, "bad image url: $url", error)
        }
        client.okHttp.newCall(request).await().use { response ->
            if (response.code == 404 || response.code == 410) {
                throw ImageLoadException(ErrorType.NotFound, "HTTP ${response.code}: $url")
            }
            if (!response.isSuccessful) {
                // Any other code outside 200 to 299, such as 500, becomes a plain IOException, so
                // callers can tell a missing image from a failed download.
                throw java.io.IOException("HTTP ${response.code}: $url")
            }
            val body = response.body ?: throw java.io.IOException("no body: $url")
            val source = body.source()
            // source::read lets cache.put pull the body straight into the entry; the response is
            // closed by use only after put returns, and a null from put ends the download as busy
            // instead of waiting.
            return withContext(Dispatchers.IO) { cache.put(key, source::read, url) }
                ?: throw java.io.IOException("image cache entry busy: $url")
        }
    }
}
