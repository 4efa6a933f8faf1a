/*
 * An immutable record of a picked file; the five-argument constructor applies the callers' default
 * mask before delegating, and toString leaves the bytes out, so logging an attachment never prints
 * its content.
 */
package unnamed;

/**
 * A file the user picked to send along: its display name, its content (null when it is above the
 * 10 MiB limit), its size in bytes and its MIME type (null when unknown).
 */
public final class Attachment {
    public final String name;
    public final byte[] bytes;
    public final long size;
    public final String mimeType;

    public Attachment(String name, byte[] bytes, long size, String mimeType) {
        this.name = name;
        this.bytes = bytes;
        this.size = size;
        this.mimeType = mimeType;
    }

    /**
     * The callers' form, with a mask of the arguments left at their defaults: 4 the size (0), 8 the
     * MIME type (none).
     */
    public Attachment(String name, byte[] bytes, long size, String mimeType, int defaults) {
        // For example defaults 12 sets both bits and gives size 0 and no MIME type, whatever was
        // passed; other bits are ignored.
        this(name, bytes, (defaults & 4) != 0 ? 0L : size, (defaults & 8) != 0 ? null : mimeType);
    }

    @Override
    public String toString() {
        return "Attachment(name=" + name + ", size=" + size + ", mimeType=" + mimeType + ")";
    }
}
