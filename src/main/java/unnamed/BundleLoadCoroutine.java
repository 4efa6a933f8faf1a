/*
 * Coroutine body with two behaviours chosen by kind. Kind 0 returns the appId from the stored
 * bundle metadata. Any other kind loads the cached bundle.js, checks its signature and returns its
 * text together with its version. When metadata or the file is missing, reading fails or the
 * signature does not match, the loading kind returns null. A failed signature also deletes the
 * file and rewrites the metadata with version -1.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import okio.FileSystem;
import okio.Path;
import kotlinx.coroutines.CoroutineScope;

public final class BundleLoadCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * 0 selects the appId lookup; every other value selects the bundle load.
     */
    public final int kind;
    public final BundleLoader bundleLoader;

    public BundleLoadCoroutine(BundleLoader bundleLoader, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.bundleLoader = bundleLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Builds a fresh instance for the given scope and continuation, then runs it. Both
                // branches do the same thing.
                return ((BundleLoadCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BundleLoadCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new BundleLoadCoroutine(this.bundleLoader, continuation, 0);
            default:
                return new BundleLoadCoroutine(this.bundleLoader, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultChecks.checkNotNull(obj);
                BundleMeta cachedMeta = BundleLoader.readBundleMeta(this.bundleLoader);
                if (cachedMeta != null) {
                    return (String) cachedMeta.appId;
                }
                return null;
            default:
                LogLevel logLevel = LogLevel.WARN;
                ResultChecks.checkNotNull(obj);
                BundleLoader loader = this.bundleLoader;
                Logger2 logger = loader.logger;
                Path locator = loader.locator;
                FileSystem storage = loader.storage;
                BundleMeta meta = BundleLoader.readBundleMeta(loader);
                if (meta == null) {
                    return null;
                }
                long version = meta.version;
                // Skips cached bundles older than loadedAt, but only when the appId is "musicx8".
                // The metadata written after a signature failure has that appId and version -1, so
                // it is skipped whenever loadedAt is 0 or more.
                if (version < loader.loadedAt && ((String) meta.appId).equals("musicx8")) {
                    return null;
                }
                SourceBuffer buffer;
                try {
                    if (!storage.exists(locator.resolve("bundle.js"))) {
                        return null;
                    }
                    RealBufferedSource source = PageRepository.buffer(storage.source(locator.resolve("bundle.js")));
                    try {
                        buffer = new SourceBuffer();
                        SourceBuffer sourceBuffer = source.buffer;
                        // Reads 8192-byte chunks from upstream into the source's buffer. Each
                        // round moves only complete segments into buffer, so a partial last
                        // segment stays behind until the loop ends.
                        while (source.upstream.read(sourceBuffer, 8192L) != -1) {
                            long count = sourceBuffer.completeSegments();
                            if (count > 0) {
                                buffer.write(sourceBuffer, count);
                            }
                        }
                        // After end of stream, whatever the loop left behind is moved over as
                        // well.
                        long remaining = sourceBuffer.getSize();
                        if (remaining > 0) {
                            buffer.write(sourceBuffer, remaining);
                        }
                    } catch (Throwable failure) {
                        try {
                            source.close();
                        } catch (Throwable closeFailure) {
                            Utils.addSuppressed(failure, closeFailure);
                        }
                        throw failure;
                    }
                    source.close();
                } catch (IOException e) {
                    if (logger != null) {
                        logger.log(logLevel, "cached bundle unreadable \u2014 falling back to embed", e);
                    }
                    return null;
                }
                // The signature check covers the version together with the bytes read.
                if (!loader.verifySignature(version, buffer, (String) meta.signature)) {
                    if (logger != null) {
                        logger.log(logLevel, "cached " + loader.appId + " bundle v" + version + " fails its signature \u2014 deleted", null);
                    }
                    BundleLoader.remove(storage, locator.resolve("bundle.js"), false);
                    // Keeps savedAt but resets the version to -1 and the signature to empty.
                    BundleLoader.writeBundleMeta(loader, new BundleMeta(-1L, meta.savedAt, "", "musicx8"));
                    return null;
                }
                // The result pairs the UTF-8 text with its version.
                return new Dimensions(buffer.readUtf8(), new Long(version));
        }
    }
}
