/*
 * Runs one of many small deferred tasks against a single payload, chosen by the kind given at
 * construction: kinds 0 to 27 each have a branch, and any other value takes the last one. Each
 * invoke casts the payload to the type that branch expects, does the work and returns a value, the
 * shared UnitValue.INSTANCE, Boolean.TRUE or null. The largest task lists class-path roots:
 * directory roots, then jar roots, each jar opened by reading its zip end record and central
 * directory into an archive file system. Any Throwable raised in a branch leaves invoke through
 * rethrow with its original type, not wrapped.
 */
package unnamed;

import android.app.Activity;
import android.app.RemoteAction;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class TaskDispatcher implements Callback {

    /**
     * Fixed at construction; it alone decides which branch invoke runs.
     */
    public final int kind;
    /**
     * The task input, cast to a different type in each branch, so a kind paired with the wrong
     * payload type fails with ClassCastException when invoked.
     */
    public final Object payload;

    public TaskDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // unnamed.Callback
    public final Object invoke() {
        // The try spans every branch so that checked exceptions from the zip and body-reading
        // tasks can leave a method that declares none.
        try {
            switch (kind) {
                case 0: {
                    // Builds the end-of-input error message with the not-yet-parsed text between
                    // single quotes.
                    ParseState parseState = (ParseState) payload;
                    return StringUtil.build(new StringBuilder("Unexpected end of input: yet to parse '"),
                            parseState.remaining, '\'');
                }
                case 1: {
                    // Copies the whole byte array, offset 0 to its length, into a fresh buffer and
                    // returns what readAll produces from it.
                    ByteHolder byteHolder = (ByteHolder) payload;
                    OutputBuffer buffer = new OutputBuffer();
                    byte[] bytes = byteHolder.bytes;
                    buffer.write(bytes, 0, bytes.length);
                    return buffer.readAll();
                }
                case 2:
                    // Yields 1.0 once the fraction reaches 1 and 0.3 otherwise; for example 0.99
                    // gives 0.3, and because the test is negated a NaN fraction also gives 0.3.
                    return !(((ProgressFraction) payload).fraction() >= 1.0F) ? 0.3F : 1.0F;
                case 3: {
                    // Finishing the activity is the whole task; the unit value only marks
                    // completion.
                    Activity activity = (Activity) payload;
                    activity.finish();
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    // Each root is a pair of a file system and a root path; directories share the
                    // payload's file store, while each jar gets its own archive file system.
                    ZipSource zipSource = (ZipSource) payload;
                    ClassLoader loader = zipSource.classLoader;
                    okio.FileSystem fileStore = zipSource.fileStore;
                    // Resources under the empty name are looked up, and only URLs with the file
                    // protocol become directory roots; every other URL is dropped.
                    Enumeration<URL> resources = loader.getResources("");
                    ArrayList directories = new ArrayList<>();
                    for (URL url : Collections.list(resources)) {
                        Dimensions root;
                        if (!Equality.areEqual(url.getProtocol(), "file")) {
                            root = null;
                        } else {
                            String separator = FsPath.SEPARATOR;
                            FsPath path = FsPaths.fromFile(new File(url.toURI()));
                            root = new Dimensions(fileStore, path);
                        }
                        if (root != null) {
                            directories.add(root);
                        }
                    }
                    // Each manifest URL marks one archive, and only jar:file: URLs are opened; the
                    // archive path is cut between the four-character jar: prefix and the last '!'.
                    // For jar:file:/a/b.jar!/META-INF/MANIFEST.MF that gives file:/a/b.jar.
                    Enumeration<URL> manifests = loader.getResources("META-INF/MANIFEST.MF");
                    ArrayList archives = new ArrayList<>();
                    for (URL url : Collections.list(manifests)) {
                        String location = url.toString();
                        Dimensions root = null;
                        if (TextMatch.startsWith(location, "jar:file:", false)) {
                            int bang = TextSearch.lastIndexOf(location, 6, "!");
                            if (bang != -1) {
                                String separator = FsPath.SEPARATOR;
                                FsPath zipPath = FsPaths.fromFile(new File(URI.create(location.substring(4, bang))));
                                // The handle is closed on every path: on failure any close error
                                // is added as suppressed, and on success a close error is ignored.
                                ReadHandle handle = new ReadHandle(fileStore.openReadOnly(zipPath.path));
                                ArchiveFileSystem archive;
                                try {
                                    long size = handle.size();
                                    // The end record takes at least 22 bytes, so the scan starts
                                    // 22 bytes before the end and a shorter file is rejected; a
                                    // 30-byte file starts at offset 8.
                                    long scanOffset = size - 22L;
                                    if (scanOffset < 0L) {
                                        throw new IOException("not a zip: size=" + handle.size());
                                    }
                                    // The backward scan is bounded to roughly the last 64 KiB, the
                                    // room a 16-bit comment length allows after the record; small
                                    // files stop at offset 0.
                                    long stopOffset = Math.max(size - 65558L, 0L);
                                    CentralDirectory directory = null;
                                    int commentLength = 0;
                                    // Scan backwards for the end of central directory record
                                    while (true) {
                                        // Each attempt opens a fresh reader at the current offset
                                        // and tests the first four little-endian bytes for the
                                        // end-record signature.
                                        ByteReader reader = new ByteReader(handle.sourceAt(scanOffset));
                                        boolean found = false;
                                        try {
                                            if (reader.readIntLe() == 101010256) {
                                                int diskNumber = reader.readShortLe() & 0xffff;
                                                int centralDirectoryDisk = reader.readShortLe() & 0xffff;
                                                long entryCount = reader.readShortLe() & 0xffff;
                                                short totalEntryCount = reader.readShortLe();
                                                // Archives split over several disks are refused: the
                                                // entry count on this disk must equal the total
                                                // count and both disk numbers must be 0.
                                                if (entryCount != (totalEntryCount & 0xffff) || diskNumber != 0
                                                        || centralDirectoryDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips the central directory size, which this code
                                                // does not use.
                                                reader.skip(4L);
                                                long centralDirectoryOffset = reader.readIntLe() & 0xffffffffL;
                                                // The comment length is kept because the zip64
                                                // directory reuses it, and the comment bytes are
                                                // read through.
                                                commentLength = reader.readShortLe() & 0xffff;
                                                directory = new CentralDirectory(commentLength, entryCount,
                                                        centralDirectoryOffset);
                                                reader.readBytes(commentLength);
                                                found = true;
                                            }
                                        } catch (Throwable e) {
                                            reader.close();
                                            throw e;
                                        }
                                        reader.close();
                                        if (found) {
                                            break;
                                        }
                                        // Stepping back one byte per attempt finds the record even
                                        // behind a trailing comment; once the offset drops below
                                        // stopOffset the file is rejected.
                                        scanOffset += -1L;
                                        if (scanOffset < stopOffset) {
                                            throw new IOException(
                                                    "not a zip: end of central directory signature not found");
                                        }
                                    }
                                    // Prefer the zip64 record when a locator precedes the end record
                                    long locatorOffset = scanOffset - 20L;
                                    // A zip64 locator would sit 20 bytes before the end record; it
                                    // is only looked for when that offset is positive.
                                    if (locatorOffset > 0L) {
                                        ByteReader locator = new ByteReader(handle.sourceAt(locatorOffset));
                                        try {
                                            if (locator.readIntLe() == 117853008) {
                                                int recordDisk = locator.readIntLe();
                                                long recordOffset = locator.readLongLe();
                                                int diskCount = locator.readIntLe();
                                                // The locator must describe exactly one disk, with
                                                // the zip64 record on disk 0, or the archive counts
                                                // as spanned.
                                                if (diskCount != 1 || recordDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                ByteReader record = new ByteReader(handle.sourceAt(recordOffset));
                                                CentralDirectory zip64Directory;
                                                try {
                                                    int signature = record.readIntLe();
                                                    // The offset from the locator must hold the zip64
                                                    // end-record signature, or the error reports the
                                                    // expected and found values in hex.
                                                    if (signature != 101075792) {
                                                        throw new IOException("bad zip: expected "
                                                                + ZipFormat.hex(101075792) + " but was "
                                                                + ZipFormat.hex(signature));
                                                    }
                                                    // Skips fields this code does not read to reach the
                                                    // disk numbers.
                                                    record.skip(12L);
                                                    int diskNumber = record.readIntLe();
                                                    int centralDirectoryDisk = record.readIntLe();
                                                    long entryCount = record.readLongLe();
                                                    // The zip64 entry count is 64 bits wide and must
                                                    // equal the total count read next, under the same
                                                    // single-disk rule as the short record.
                                                    if (entryCount != record.readLongLe() || diskNumber != 0
                                                            || centralDirectoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the 64-bit central directory size to reach
                                                    // the directory offset.
                                                    record.skip(8L);
                                                    long centralDirectoryOffset = record.readLongLe();
                                                    zip64Directory = new CentralDirectory(commentLength, entryCount,
                                                            centralDirectoryOffset);
                                                } catch (Throwable e) {
                                                    try {
                                                        record.close();
                                                    } catch (Throwable closeError) {
                                                        Throwables.addSuppressed(e, closeError);
                                                    }
                                                    throw e;
                                                }
                                                record.close();
                                                // When the zip64 record parses, its values replace
                                                // those from the short end record.
                                                directory = zip64Directory;
                                            }
                                        } catch (Throwable e) {
                                            try {
                                                locator.close();
                                            } catch (Throwable closeError) {
                                                Throwables.addSuppressed(e, closeError);
                                            }
                                            throw e;
                                        }
                                        locator.close();
                                    }
                                    // Reads exactly entryCount records in sequence from the
                                    // directory offset; every entry's local header must lie before
                                    // the directory, and only entries ResourceFilter accepts are
                                    // kept.
                                    ArrayList entries = new ArrayList<>();
                                    ByteReader entryReader = new ByteReader(handle.sourceAt(directory.offset));
                                    try {
                                        long count = directory.entryCount;
                                        for (long index = 0L; index < count; index += 1L) {
                                            ArchiveEntry entry = ZipFormat.readEntry(entryReader);
                                            if (entry.offset >= directory.offset) {
                                                throw new IOException(
                                                        "bad zip: local file header offset >= central directory offset");
                                            }
                                            FsPath rootPath = ZipSource.ROOT;
                                            if (ResourceFilter.accepts(entry.path)) {
                                                entries.add(entry);
                                            }
                                        }
                                    } catch (Throwable e) {
                                        try {
                                            entryReader.close();
                                        } catch (Throwable closeError) {
                                            Throwables.addSuppressed(e, closeError);
                                        }
                                        throw e;
                                    }
                                    entryReader.close();
                                    // The kept entries are indexed and wrapped as a file system
                                    // over this zip path, read through the shared file store.
                                    LinkedHashMap entryIndex = ZipFormat.buildIndex(entries);
                                    archive = new ArchiveFileSystem(zipPath, fileStore, entryIndex);
                                } catch (Throwable e) {
                                    try {
                                        handle.close();
                                    } catch (Throwable closeError) {
                                        Throwables.addSuppressed(e, closeError);
                                    }
                                    throw e;
                                }
                                try {
                                    handle.close();
                                } catch (Throwable ignored) {
                                }
                                FsPath archiveRoot = ZipSource.ROOT;
                                root = new Dimensions(archive, archiveRoot);
                            }
                        }
                        if (root != null) {
                            archives.add(root);
                        }
                    }
                    // Directory roots come first in the result, then archive roots.
                    return Lists.plus(directories, archives);
                }
                case 5: {
                    // Reads the whole body as one string; the source is closed after success and
                    // after failure, where any close error is added as suppressed.
                    HttpBody body = (HttpBody) payload;
                    BodySource source = body.source();
                    String text;
                    try {
                        ContentType contentType = body.contentType();
                        Charset charset;
                        // A missing content type, or one without a charset, falls back to UTF-8;
                        // the charset that decodes the text is whatever readBomAsCharset returns
                        // given the source and this default.
                        if (contentType == null || (charset = ContentType.charset(contentType)) == null) {
                            charset = TextCharsets.UTF_8;
                        }
                        text = source.readString(BomDetector.readBomAsCharset(source, charset));
                    } catch (Throwable e) {
                        if (source != null) {
                            try {
                                source.close();
                            } catch (Throwable closeError) {
                                Throwables.addSuppressed(e, closeError);
                            }
                        }
                        throw e;
                    }
                    source.close();
                    return text;
                }
                case 6: {
                    // Maps the scope's value through its mapper; a null value goes to
                    // failUninitialized instead, and null is returned only if that call returns
                    // normally.
                    Scope scope = (Scope) payload;
                    ScopeMapper mapper = scope.mapper;
                    Object value = scope.value;
                    if (value != null) {
                        return mapper.map(scope, value);
                    }
                    Errors.failUninitialized("Value should be initialized");
                    return null;
                }
                case 7: {
                    // Lets the saver write into a new empty bundle; with no saver, or when it
                    // writes nothing, the result is null rather than an empty bundle.
                    SavedStateHolder holder = (SavedStateHolder) payload;
                    StateSaver saver = holder.saver;
                    if (saver != null) {
                        Bundle bundle = BundleUtil.bundleOf(Arrays.copyOf(new Dimensions[0], 0));
                        saver.saveState(bundle);
                        if (bundle.isEmpty()) {
                            bundle = null;
                        }
                        return bundle;
                    }
                    return null;
                }
                case 8:
                    return CoroutineLauncher.start((TaskSpec) payload);
                case 9: {
                    ObserverHost host = (HostNode) payload;
                    // Registers with the host's registry a new observer adapter of kind 0 built
                    // from the host's metadata.
                    host.getRegistry().addObserver(new ObserverAdapter(host.getMetadata(), 0));
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    BoundsNode node = (BoundsNode) payload;
                    // Stores the bounds read from the node's local value together with a rectangle
                    // of the same four edges; both become null when no bounds are present, so
                    // after this runs the two fields agree.
                    Bounds bounds = (Bounds) NodeLocals.currentValueOf(node, LocalKeys.BOUNDS);
                    node.bounds = bounds;
                    RectValue rect = null;
                    if (bounds != null) {
                        rect = new RectValue(bounds.left, bounds.top, bounds.right, bounds.bottom);
                    }
                    node.rect = rect;
                    return UnitValue.INSTANCE;
                }
                case 11:
                    ((WritableState) payload).set(true);
                    return UnitValue.INSTANCE;
                case 12: {
                    Object object = payload;
                    return object;
                }
                case 13: {
                    DirectionNode node = (DirectionNode) payload;
                    return NodeUtils.currentValue(node, node.direction);
                }
                case 14: {
                    SizeBoundNode node = (SizeBoundNode) payload;
                    ValueState sizeState = node.sizeState;
                    // Resolves the packed size only when it differs from the constant compared
                    // here and PackedSize.isEmpty is false for it; otherwise the result is null.
                    return ((PackedSize) sizeState.getValue()).packed != 9205357640488583168L
                            && !PackedSize.isEmpty(((PackedSize) sizeState.getValue()).packed)
                            ? node.resolver.resolve(((PackedSize) sizeState.getValue()).packed) : null;
                }
                case 15:
                    return ((ValueBox) payload).value;
                case 16:
                    ((ScreenState) payload).refresh();
                    return Boolean.TRUE;
                case 17: {
                    // Under the notifier's lock, hands every changed element of each observed
                    // scope to that scope's callback and then clears its change set; the outer
                    // loop repeats while drainPending returns true.
                    ChangeNotifier notifier = (ChangeNotifier) payload;
                    do {
                        Object lock = notifier.lock;
                        synchronized (lock) {
                            // The flag makes a nested pass on the same thread do nothing, since
                            // Java monitors are reentrant, and the finally resets it even when a
                            // callback throws.
                            if (!notifier.notifying) {
                                notifier.notifying = true;
                                try {
                                    ObjectList observers = notifier.observers;
                                    Object[] content = observers.content;
                                    int size = observers.size;
                                    for (int index = 0; index < size; index++) {
                                        ObservedScope scope = (ObservedScope) content[index];
                                        PackedSet changed = scope.changed;
                                        ArgCallback callback = scope.callback;
                                        Object[] elements = changed.elements;
                                        long[] metadata = changed.metadata;
                                        // The last metadata word is never scanned, so the final
                                        // group index is length minus 2; a length below 2 means no
                                        // groups are scanned.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                // Skip groups whose slots are all empty or deleted
                                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                                    // Every group before the last scans 8 slots; for the
                                                    // last, group minus lastGroup is 0, its complement
                                                    // is -1, the shift yields 1 and only 7 slots are
                                                    // scanned. With length 3, lastGroup is 1, so group 0
                                                    // scans 8 slots and group 1 scans 7 before the loop
                                                    // breaks.
                                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                                    for (int slot = 0; slot < slotCount; slot++) {
                                                        // A clear high bit in the low byte marks an occupied
                                                        // slot, whose element sits at index group times 8
                                                        // plus slot; the word then shifts one byte per slot.
                                                        if ((255 & word) < 128) {
                                                            callback.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    if (slotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Clearing after the callbacks means each recorded change
                                        // is reported once per pass.
                                        changed.clear();
                                    }
                                } finally {
                                    notifier.notifying = false;
                                }
                            }
                        }
                    } while (notifier.drainPending());
                    return UnitValue.INSTANCE;
                }
                case 18: {
                    TextStyleNode textStyleNode = (TextStyleNode) payload;
                    // Clears the node's cache, then invalidates semantics, measurement and drawing
                    // in that order before returning TRUE.
                    textStyleNode.cache = null;
                    NodeUtils.invalidateSemantics(textStyleNode);
                    LayoutUtils.invalidateMeasurement(textStyleNode);
                    DrawUtils.invalidateDraw(textStyleNode);
                    return Boolean.TRUE;
                }
                case 19:
                    RemoteActionUtil.update((RemoteAction) payload);
                    return UnitValue.INSTANCE;
                case 20: {
                    AttachableNode node = (PointerNode) payload;
                    // Coordinates are only requested while the node is attached; a detached node
                    // yields FallbackValues.DEFAULT instead.
                    return node.attached ? LayoutUtils.requireCoordinates(node) : FallbackValues.DEFAULT;
                }
                case 21: {
                    // Wraps the raw long offset in a PackedOffset value.
                    long offset = ((OffsetSource) payload).offset();
                    return new PackedOffset(offset);
                }
                case 22: {
                    TextLayoutNode textLayoutNode = (TextLayoutNode) payload;
                    // Same sequence as the text style branch: the cache is cleared before
                    // semantics, measurement and drawing are invalidated.
                    textLayoutNode.cache = null;
                    NodeUtils.invalidateSemantics(textLayoutNode);
                    LayoutUtils.invalidateMeasurement(textLayoutNode);
                    DrawUtils.invalidateDraw(textLayoutNode);
                    return Boolean.TRUE;
                }
                case 23: {
                    ToggleNode toggleNode = (ToggleNode) payload;
                    // Passes the inverse of the current checked flag to the callback, so true
                    // sends false and false sends true; the node's own flag is not written here.
                    toggleNode.onToggle.invoke(toggleNode.checked ^ true);
                    return UnitValue.INSTANCE;
                }
                case 24: {
                    ByteProgress progress = (ByteProgress) (TransferProgress) payload;
                    long total = progress.bytesTotal;
                    // Fraction of bytes done, guarded against division by zero: 50 of 200 gives
                    // 0.25, and a total of 0 or less gives 0.
                    return total > 0L ? (float) progress.bytesDone / total : 0.0F;
                }
                case 25: {
                    MediaUri mediaUri = (MediaUri) payload;
                    // Parses the query into name-value pairs: no query range gives null, a blank
                    // query gives NoItems.INSTANCE, and otherwise there is one pair per
                    // '&'-separated parameter.
                    TextRange queryRange = mediaUri.queryRange;
                    Object result = null;
                    if (queryRange != null) {
                        CharSequence query = TextSearch.slice(mediaUri.raw, queryRange);
                        if (TextSearch.isBlank(query)) {
                            result = NoItems.INSTANCE;
                        } else {
                            ArrayList parameters = new ArrayList<>();
                            Iterator iterator = new SplitIterator(query, '&');
                            while (iterator.hasNext()) {
                                TextRange range = (TextRange) iterator.next();
                                CharSequence parameter = TextSearch.slice(query, range);
                                // With an '=' present, the name before it and the value after it
                                // are decoded separately; without one, the whole parameter is a
                                // decoded name with a null value. For a=1&b this yields (a, 1) and
                                // (b, null).
                                int separator = TextSearch.indexOf(parameter, '=', 0, 6);
                                Dimensions pair;
                                if (separator > -1) {
                                    LinkedHashSet reserved = UrlDecoder.RESERVED;
                                    CharSequence name = UrlDecoder.decode(parameter.subSequence(0, separator), false);
                                    separator++;
                                    CharSequence value = UrlDecoder.decode(
                                            parameter.subSequence(separator, parameter.length()), false);
                                    pair = new Dimensions(name, value);
                                } else {
                                    LinkedHashSet reserved = UrlDecoder.RESERVED;
                                    CharSequence name = UrlDecoder.decode(parameter, false);
                                    pair = new Dimensions(name, null);
                                }
                                parameters.add(pair);
                            }
                            result = parameters;
                        }
                    }
                    return result;
                }
                case 26: {
                    HdmiAudioManager manager = (HdmiAudioManager) payload;
                    // Returns the appUpdate field of the configuration state flow's current value.
                    return ((RemoteConfig) ((kotlinx.coroutines.flow.StateFlow) manager.configState).getValue()).appUpdate;
                }
                case 27: {
                    FetchOptions fetchOptions = (FetchOptions) payload;
                    // Returns the loader when set; on null it calls failNull, and null is returned
                    // only if that call returns normally.
                    Object loader = fetchOptions.loader;
                    if (loader != null) {
                        ImageLoader pictureLoader = (ImageLoader) loader;
                        return pictureLoader;
                    }
                    Errors.failNull("Required value was null.");
                    return null;
                }
                default:
                    // Any kind above 27 or below 0 lands here and reads the scroll state's current
                    // number as a float.
                    return ((Number) ((ValueState) ((ScrollHolder) this.payload).state).getValue()).floatValue();
            }
        } catch (Throwable undeclared) {
            // Every throwable leaves through rethrow, so callers see the original exception; the
            // throw keyword here is never reached with a value, as rethrow always throws.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable is thrown unchanged
        // whatever its type.
        throw (T) thrown;
    }
}
