/*
 * Wraps one okio zip entry with two values read from it up front: its local-header offset and its
 * canonical path as an FsPath.
 */
package unnamed;

import okio.internal.ZipEntry;

/** One entry of a zip file's central directory, as okio reads it. */
public final class ArchiveEntry {
    public final ZipEntry entry;
    /** Offset of the entry's local header in the zip file. */
    public final long offset;
    public final FsPath path;

    public ArchiveEntry(ZipEntry entry) {
        this.entry = entry;
        this.offset = entry.getOffset();
        this.path = new FsPath(entry.getCanonicalPath());
    }
}
