/*
 * Opens a zip as a read-only okio file system. Reads go through fileStore at zipPath, and entries
 * is used to find each file.
 */
package unnamed;

import java.util.Map;

import okio.FileSystem;
import okio.Path;
import okio.ZipFileSystem;
import okio.internal.ZipEntry;

/** okio's read-only file system over one zip file, built from its indexed entries. */
public final class ArchiveFileSystem {
    public final ZipFileSystem fileSystem;

    public ArchiveFileSystem(FsPath zipPath, FileSystem fileStore, Map<Path, ZipEntry> entries) {
        // The trailing null is the archive comment, which this view does not carry.
        this.fileSystem = new ZipFileSystem(zipPath.path, fileStore, entries, null);
    }
}
