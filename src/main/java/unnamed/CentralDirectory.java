/*
 * An immutable holder of the three values read from a zip end record: the comment length as an
 * int, and the entry count and offset as longs.
 */
package unnamed;

/** Where a zip file's central directory is, from its end record: entry count and offset, and the comment's length. */
public final class CentralDirectory {
    public final int commentLength;
    public final long entryCount;
    public final long offset;

    public CentralDirectory(int commentLength, long entryCount, long offset) {
        this.commentLength = commentLength;
        this.entryCount = entryCount;
        this.offset = offset;
    }
}
