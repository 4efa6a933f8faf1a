/*
 * Reads zip central directory records through okio's internal parser and builds the path index
 * that its ZipFileSystem browses. readEntry wraps each record as an ArchiveEntry. buildIndex maps
 * each canonical path to its entry and adds directory entries, so every entry is linked through
 * its parents up to the root.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import okio.Path;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

/** The parts of okio's zip reading the resource roots use: entry records and the path index. */
public final class ZipFormat {
    private ZipFormat() {
    }

    public static String hex(int value) {
        // A negative value shows as its two's-complement bits: -1 gives "0xffffffff", and 255
        // gives "0xff".
        return "0x" + Integer.toHexString(value);
    }

    /** Reads one central directory record (okio's parser, zip64 extras included). */
    public static ArchiveEntry readEntry(ByteReader reader) throws IOException {
        return new ArchiveEntry(ZipFilesKt.readCentralDirectoryZipEntry(reader.source));
    }

    /**
     * Entries by path, with a directory entry for every parent that the archive does not list
     * itself, each directory knowing its children; this is what okio's ZipFileSystem browses.
     */
    public static LinkedHashMap<Path, ZipEntry> buildIndex(List<ArchiveEntry> entries) {
        Path root = Path.get("/");
        LinkedHashMap<Path, ZipEntry> result = new LinkedHashMap<>();
        result.put(root, directory(root));
        // Sorting a copy leaves the caller's list in its own order. Sorted paths put a listed
        // directory before its contents, so the directory is already in the map when they look for
        // their parent.
        List<ArchiveEntry> sorted = new ArrayList<>(entries);
        sorted.sort(Comparator.comparing(entry -> entry.entry.getCanonicalPath()));
        for (ArchiveEntry archiveEntry : sorted) {
            ZipEntry entry = archiveEntry.entry;
            // A path already present keeps the later entry as its value but is not linked again,
            // since it was linked to its parent when first put.
            if (result.put(entry.getCanonicalPath(), entry) != null) {
                continue;
            }
            ZipEntry child = entry;
            // Walks up until a parent exists. Example: with only /a/b/c.txt listed, /a/b and then
            // /a are made and linked in turn, and /a is added to the root's children.
            while (true) {
                Path parentPath = child.getCanonicalPath().parent();
                if (parentPath == null) {
                    break;
                }
                ZipEntry parent = result.get(parentPath);
                if (parent != null) {
                    parent.getChildren().add(child.getCanonicalPath());
                    break;
                }
                parent = directory(parentPath);
                result.put(parentPath, parent);
                parent.getChildren().add(child.getCanonicalPath());
                child = parent;
            }
        }
        return result;
    }

    private static ZipEntry directory(Path path) {
        return new ZipEntry(path, true, "", -1L, -1L, -1L, -1, -1L, -1, -1, null, null, null, null, null, null);
    }
}
