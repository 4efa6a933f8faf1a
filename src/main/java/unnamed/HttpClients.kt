/*
 * Sets up the app's HTTP stack. HttpClients builds one cached OkHttpClient and derives from it a
 * general HttpEngine and an image engine with its own log trail and thumbnail interceptor.
 * HttpEngine sends streaming requests, reusing its own client unless the config changes something,
 * and downloads files with resume, size and digest checks. SessionStore is an in-memory cookie jar
 * keyed by host.
 */
package unnamed

import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Cache
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.FileSystem
import okio.Path
import okio.buffer

object HttpDefaults {
    /** The time a whole call may take before it fails. */
    const val timeoutMillis: Long = 30_000L
}

/** The HTTP client that the app's components share; [okHttp] is the client underneath. */
class HttpEngine(@JvmField val okHttp: OkHttpClient) {

    /** This client's own configuration, for calls that ask for no other. */
    fun defaultConfig(): NetClientConfig = NetClientConfig(this)

    /**
     * Sends [request] with [config] and gives the response as soon as its headers arrived; the body is read
     * from it as it comes, and the caller closes it. [tag] is attached to the request when given.
     */
    suspend fun execute(request: RequestBuilder, config: NetClientConfig, tag: Any?): StreamResponse {
        // The tag is stored under the Any class key, so it is read back with tag(Any::class.java);
        // with no tag the built request goes out unchanged.
        val built = request.build().let { if (tag == null) it else it.newBuilder().tag(Any::class.java, tag).build() }
        // Only a config that overrides nothing and is based on this engine reuses okHttp as it is;
        // any override, or another base, builds a fresh client through NetClient for this one
        // call.
        val client = if (config.timeout == null && config.log == null && config.sessions == null && config.redirects == null &&
            config.base === this) okHttp else NetClient(config).okHttp
        return StreamResponse(client.newCall(built).await())
    }

    /**
     * Downloads [url] into [target], resuming a partial file that is already there, and reports progress as
     * (received, total). The finished file must have [size] bytes and the SHA-256 [sha256] (hex), or it is
     * deleted and the download fails.
     */
    suspend fun download(url: String, target: Path, fileSystem: FileSystem, size: Long, sha256: String, progress: (Long, Long) -> Unit) {
        withContext(Dispatchers.IO) {
            // The resume point is the bytes already in target, or 0 when there is no file.
            // Example: size 1000 with a 400-byte file asks for bytes=400-; a 1200-byte file is
            // deleted and fetched from 0.
            var received = fileSystem.metadataOrNull(target)?.size ?: 0L
            if (received > size) {
                fileSystem.delete(target)
                received = 0L
            }
            // When the file already holds exactly size bytes no request is made and only the
            // checks below run.
            if (received < size) {
                val request = Request.Builder().url(url).apply { if (received > 0) header("Range", "bytes=$received-") }.build()
                okHttp.newCall(request).await().use { response ->
                    if (!response.isSuccessful) throw kmphttp.HttpStatusException(response.code)
                    // A server that ignores the range sends the whole file again.
                    val append = received > 0 && response.code == 206
                    if (!append) received = 0L
                    // sink() truncates target, so a 200 answer replaces the partial bytes rather
                    // than being added after them.
                    val sink = if (append) fileSystem.appendingSink(target) else fileSystem.sink(target)
                    sink.buffer().use { out ->
                        val source = response.body!!.source()
                        val buffer = okio.Buffer()
                        while (true) {
                            // Each pass reads at most 64 KiB and writes exactly what was read;
                            // progress gets the running total, resumed part included, against
                            // size.
                            val read = source.read(buffer, 65536L)
                            if (read == -1L) break
                            out.write(buffer, read)
                            received += read
                            progress(received, size)
                        }
                    }
                }
            }
            // The digest covers the whole file, resumed bytes too, so a corrupt partial file from
            // an earlier run is caught here as well.
            val digest = MessageDigest.getInstance("SHA-256")
            fileSystem.source(target).buffer().use { source ->
                val bytes = ByteArray(65536)
                while (true) {
                    val read = source.read(bytes)
                    if (read == -1) break
                    digest.update(bytes, 0, read)
                }
            }
            // Each byte becomes two lowercase hex digits, 64 characters in all; the comparison
            // ignores case, so an uppercase expected digest also matches.
            val actual = digest.digest().joinToString("") { "%02x".format(it) }
            val actualSize = fileSystem.metadata(target).size
            // On any mismatch the file is deleted, so the next call starts from 0 instead of
            // resuming bad bytes; error throws IllegalStateException.
            if (actualSize != size || !actual.equals(sha256, ignoreCase = true)) {
                fileSystem.delete(target)
                error("download of $url is $actualSize bytes with SHA-256 $actual, expected $size bytes with $sha256")
            }
        }
    }
}

/** The app's shared HTTP clients, with one response cache on disk under [cacheDir]. */
class HttpClients(cacheDir: Path, logger: Logger) {
    /**
     * One response cache of 50 MiB (52,428,800 bytes) under cacheDir, the one both engines below
     * use.
     */
    private val base = OkHttpClient.Builder()
        .cache(Cache(cacheDir.toFile(), 50L * 1024 * 1024))
        .build()

    @JvmField val client = HttpEngine(base)

    /**
     * Images share the connection pool and cache; they get their own logger trail, and the server's
     * "no thumbnail" placeholder (sent with a 404) is taken as the image.
     */
    @JvmField val imageClient = HttpEngine(
        NetClient(NetClientConfig(client).apply { log = logger.child("images", null) }).okHttp.newBuilder()
            .addInterceptor(OkHttpInterceptor(ThumbnailFallbackInterceptor))
            .build(),
    )
}

/** Keeps cookies per host in memory for the clients that share this store; [kind] tells stores apart. */
class SessionStore(@JvmField val kind: Int) : CookieJar {
    /**
     * Host name to the cookies saved from it; every read and write locks this map itself.
     */
    private val cookies = HashMap<String, MutableList<Cookie>>()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        synchronized(this.cookies) {
            val stored = this.cookies.getOrPut(url.host) { ArrayList() }
            for (cookie in cookies) {
                // A new cookie replaces a stored one with the same name and path, so saving a name
                // twice keeps only the later value, while cookies with other paths stay side by
                // side.
                stored.removeAll { it.name == cookie.name && it.path == cookie.path }
                stored += cookie
            }
        }
    }

    /**
     * Cookies are found only under the request's exact host string; a host with nothing stored
     * gives an empty list.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> = synchronized(cookies) {
        val now = System.currentTimeMillis()
        // Expired cookies are dropped from the store on the next request to their host; the rest
        // are filtered by Cookie.matches against the full URL.
        cookies[url.host]?.removeAll { it.expiresAt < now }
        cookies[url.host]?.filter { it.matches(url) }.orEmpty()
    }
}
