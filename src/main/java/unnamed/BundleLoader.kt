package unnamed

import io.eltavan.dynamicengine.BundleSignatureException
import kotlinx.coroutines.withContext

import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import kotlin.text.StringBuilder as Headers
import unnamed.HostWorker as Process

/**
 * Downloads, verifies, and persists the engine bundle for one app.
 *
 * @param appId    Application identifier; signed alongside version + bundle.
 * @param trustedKeys  Comma-separated base64 SPKI ECDSA keys. Empty
 *   means no `signature` may verify.
 */
internal class BundleLoader(
    private val http: HttpEngine,
    private val host: AppHost,
    @JvmField val appId: String,
    private val trustedKeys: String,
    @JvmField val loadedAt: Long,
    private val remote: BundleMetaSource,
    @JvmField val storage: FileRepository,
    @JvmField val locator: StorageLayout,
    private val settings: PageRepository,
    @JvmField val logger: Logger2?,
    private val dispatcher: ByteDispatcher,
) {
    private var cachedMeta: SongRef? = null
    private val sourceLogger = logger?.child("js-source", null)
    private val lock = Job2()
    private val worker = Process(host.scope as HostScope, 0, this)

    /** Returns null when the meta is missing, malformed or unreadable. */
    private fun readBundleMeta(): BundleMeta? = try {
        if (storage.exists(locator.resolve("bundle.meta"))) {
            val content = Streams.readerOf(storage.source(locator.resolve("bundle.meta"))).use { it.readText() }
            val lines = content.lines()
            val version = lines.getOrNull(0)?.toLongOrNull()
            val savedAt = lines.getOrNull(1)?.toLongOrNull()
            // Both the version and savedAt lines must parse as Long, or the whole meta counts as
            // absent.
            if (version != null && savedAt != null)
                // A missing third line gives an empty url. A blank or missing fourth line falls
                // back to "musicx8".
                BundleMeta(version, savedAt, lines.getOrNull(2).orEmpty(), lines.getOrNull(3)?.takeUnless { it.isBlank() } ?: "musicx8")
            else null
        } else null
    } catch (e: IOException) {
        // IOException reads as "no cache". Other exceptions still propagate to the caller.
        sourceLogger?.write(LogLevel.WARN, "bundle meta unreadable — treating as no cache", e)
        null
    }

    /**
     * Writes the meta as four newline-terminated lines. They go to a temporary file that is then moved
     * over bundle.meta, so a reader (the next start) never sees a half-written meta.
     */
    internal fun writeBundleMeta(meta: BundleMeta) {
        storage.createDirectories(locator)
        Streams.writerOf(storage.sink(locator.resolve("bundle.meta.tmp"))).use { f ->
            f.writeText("${meta.version}\n${meta.savedAt}\n${meta.url}\n${meta.appId}\n")
        }
        storage.atomicMove(locator.resolve("bundle.meta.tmp"), locator.resolve("bundle.meta"))
    }

    /**
     * Verifies the detached signature over `"{appId}:{version}:{sha256(bundle)}"`
     * against every configured key. Any key that verifies is accepted.
     */
    fun verifySignature(version: Long, bundle: SourceBuffer, encodedSignature: String): Boolean {
        // One digest over the buffer's circular segment list, without copying the bundle.
        val md = MessageDigest.getInstance("SHA-256")
        val head = bundle.head
        if (head != null) {
            md.update(head.data, head.pos, head.limit - head.pos)
            // The segments form a circular list, so the walk stops on returning to head. With a
            // single segment, next is head itself and the loop body never runs.
            var segment = head.next!!
            while (segment !== head) {
                md.update(segment.data, segment.pos, segment.limit - segment.pos)
                segment = segment.next!!
            }
        }
        // The signed message carries the SHA-256 digest as hex text, 64 characters for 32 bytes,
        // not as raw digest bytes.
        val contentHash = ByteSet(md.digest()).hex()
        val message = ByteCodec.encodeUtf8("${appId}:${version}:${contentHash}")
        // An empty key string splits to a single blank entry that the filter removes, so any()
        // sees nothing and returns false.
        return trustedKeys.split(',')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .any { key ->
                val publicKey = ByteCodec.decodeBase64(key) ?: return@any false
                val signature = ByteCodec.decodeBase64(encodedSignature) ?: return@any false
                // A key or signature that decodes to zero bytes never verifies, even when the
                // base64 itself parsed.
                if (publicKey.data.isEmpty() || signature.data.isEmpty()) return@any false
                try {
                    val factory = KeyFactory.getInstance("EC")
                    val pubKey = factory.generatePublic(X509EncodedKeySpec(publicKey.toByteArray()))
                    Signature.getInstance("SHA256withECDSA").run {
                        initVerify(pubKey)
                        update(message.toByteArray())
                        verify(signature.toByteArray())
                    }
                } catch (e: GeneralSecurityException) {
                    // A malformed key or signature only fails this key. The remaining keys are
                    // still tried.
                    false
                }
            }
    }

    public suspend fun resolveBundleVersion(): String? {
        // Returns null without taking the lock when no valid meta is on disk. loadBundleRecord
        // takes and releases the lock itself before this lock is taken.
        loadBundleRecord() ?: return null
        lock.lock()
        return try { withContext(dispatcher) { readBundleMeta()?.url } }
        finally { lock.unlock(null) }
    }

    /**
     * Downloads the bundle and decodes it as UTF-8. A bundle that fails
     * verification is rejected with [BundleSignatureException].
     */
    suspend fun loadVerifiedBundle(R: BundleRef): BootRecord {
        val bundle = downloadBundle(R.url)
        if (!verifySignature(R.version, bundle, R.signature))
            throw BundleSignatureException("$appId bundle v${R.version} from ${R.url} fails its signature")

        // Reads the whole buffer into one ByteSet, which leaves the bundle buffer drained.
        val record = bundle.readByteSet(bundle.size)

        val source = record.utf8()
        return BootRecord(R, source, record)
    }

    /**
     * Reads the response body into a [SourceBuffer] in 64 KiB chunks.
     * The response is always closed; errors while closing are ignored.
     */
    private suspend fun downloadBundle(url: String): SourceBuffer {
        val headers = Headers(10)
        headers.append(url)
        val response = http.execute(RequestBuilder(headers), http.defaultConfig(), null)
        try {
            // A non-200 status throws IllegalStateException, and the finally block still closes
            // the response.
            if (response.status != 200) error("bundle download answered HTTP ${response.status}")
            val channel = BodyStreams.open(response.body)
            val bundle = SourceBuffer()
            val chunk = SourceBuffer()
            while (true) {
                val read = channel.read(chunk, 65_536L)
                // A read of -1 marks end of body. Any other count is moved from chunk into bundle.
                if (read == -1L) break
                bundle.write(chunk, read)
            }
            return bundle
        } finally {
            // Close failures are swallowed so they cannot replace the download's result or its
            // original exception.
            try { response.close() } catch (e: Throwable) {}
        }
    }

    suspend fun loadBundleRecord(): SongRef? {
        lock.lock()
        return try { withContext(dispatcher) { readBundleMeta()?.let { SongRef(it, loadedAt) } } }
        finally { lock.unlock(null) }
    }

    /** Returns the remembered bundle meta, fetching it under the lock on first use. */
    suspend fun getCachedMeta(): SongRef {
        lock.lock()
        // The value is cached only after fetch succeeds. If fetch throws, nothing is cached and
        // the next call fetches again.
        try { return cachedMeta ?: SongRef(remote.fetch(), loadedAt).also { cachedMeta = it } }
        finally { lock.unlock(null) }
    }

    suspend fun storeBundle(record: BootRecord) {
        lock.lock()
        try {
            withContext(dispatcher) {
                // savedAt records this loader's loadedAt, not the time of the write. The id is the release's
                // line, which a later boot compares offered releases with.
                writeBundleMeta(BundleMeta(record.ref.version, loadedAt, record.ref.url, record.ref.appId))
            }
        }
        finally { lock.unlock(null) }
    }

    /** The cached bundle's text and version (a Dimensions), under the lock; null when none is usable. */
    suspend fun loadCachedBundle(): Dimensions? {
        lock.lock()
        return try { withContext(dispatcher) { BundleLoadCoroutine(this@BundleLoader, null, 1).invokeSuspend(Unit) as Dimensions? } }
        finally { lock.unlock(null) }
    }

    /** The cached bundle's app id, or null when no meta is cached. */
    suspend fun cachedBundleId(): String? {
        lock.lock()
        return try { withContext(dispatcher) { BundleLoadCoroutine(this@BundleLoader, null, 0).invokeSuspend(Unit) as String? } }
        finally { lock.unlock(null) }
    }

    companion object {
        /** The cached meta with the signature kept beside the bundle (ScriptSource.SIGNATURE_FILE). */
        @JvmStatic
        fun readBundleMeta(loader: BundleLoader): BundleMeta? {
            val meta = loader.readBundleMeta() ?: return null
            // A missing signature reads as empty, which verifies against no key.
            val signature = try {
                loader.storage.read(loader.locator.resolve(ScriptSource.SIGNATURE_FILE)) { readUtf8() }
            } catch (e: IOException) {
                ""
            }
            return BundleMeta(meta.version, meta.savedAt, meta.url, meta.appId, signature)
        }

        @JvmStatic
        fun writeBundleMeta(loader: BundleLoader, meta: BundleMeta) = loader.writeBundleMeta(meta)

        @JvmStatic
        fun remove(storage: FileRepository, path: StorageLayout, mustExist: Boolean) = storage.delete(path, mustExist)
    }
}
