/*
 * Wraps one okio Buffer and forwards reads, writes and searches to it. It adds getHead, which
 * rebuilds the buffer's segment ring as SegmentView nodes so callers can walk the bytes segment by
 * segment. Each view records a segment's pos and limit as they are at the call, so views taken
 * before a later read or write may no longer match the buffer. Moves between two SourceBuffers go
 * through okio's own Buffer.write.
 */
package unnamed;

import okio.Buffer;
import okio.Segment;

/**
 * okio's Buffer under the name the files use. Its circular list of segments can be walked (see getHead), so a
 * digest can read the bytes in place without copying them.
 */
public final class SourceBuffer {
    public final Buffer buffer;

    public SourceBuffer() {
        this(new Buffer());
    }

    public SourceBuffer(Buffer buffer) {
        this.buffer = buffer;
    }

    public long getSize() {
        return buffer.size();
    }

    /**
     * The first segment, or null when the buffer is empty. Each call builds views of the whole circular list
     * at once, so walking next from the head comes back to the same head object.
     */
    public SegmentView getHead() {
        // okio's segment list is internal to Kotlin callers; from Java its fields are plain public fields.
        Segment first = buffer.head;
        if (first == null) {
            return null;
        }
        // pos and limit bound a segment's readable bytes; for example, a segment with pos 3 and
        // limit 10 holds 7 bytes.
        SegmentView head = new SegmentView(first.data, first.pos, first.limit);
        SegmentView last = head;
        // okio links its segments in a circle, so the walk stops on returning to the first. A
        // single-segment buffer yields a head whose next is itself.
        for (Segment s = first.next; s != first; s = s.next) {
            SegmentView view = new SegmentView(s.data, s.pos, s.limit);
            last.next = view;
            last = view;
        }
        // Closing the ring mirrors okio's layout. Code that walks next must stop when it reaches
        // head again, or it never ends.
        last.next = head;
        return head;
    }

    /** The bytes in the buffer's full segments, which can be moved on without copying (okio's completeSegmentByteCount). */
    public long completeSegments() {
        // Zero for an empty buffer.
        return buffer.completeSegmentByteCount();
    }

    /** Moves byteCount bytes from the front of source to the end of this buffer. */
    public void write(SourceBuffer source, long byteCount) {
        buffer.write(source.buffer, byteCount);
    }

    public ByteSet readByteSet(long byteCount) throws java.io.EOFException {
        // Removes byteCount bytes from the front; throws EOFException when fewer are buffered.
        return new ByteSet(buffer.readByteArray(byteCount));
    }

    public String readUtf8() {
        // Reads and removes everything buffered, leaving the buffer empty.
        return buffer.readUtf8();
    }

    // Members the streaming JSON reader (JsonTokenReader) uses.

    public byte get(long index) {
        // index counts from the front of the buffer, and nothing is consumed.
        return buffer.getByte(index);
    }

    public void skip(long byteCount) throws java.io.EOFException {
        buffer.skip(byteCount);
    }

    public void clear() {
        buffer.clear();
    }

    /** The index of the first byte that is in set, or -1. */
    public long indexOfElement(ByteSet set) {
        // The set's bytes form a ByteString of candidates. With ',' and '}' in the set, the result
        // is the index of whichever of them comes first.
        return buffer.indexOfElement(okio.ByteString.of(set.data));
    }

    public String readString(long byteCount, java.nio.charset.Charset charset) throws java.io.EOFException {
        // Removes byteCount bytes and decodes them with charset; throws EOFException when fewer
        // are buffered.
        return buffer.readString(byteCount, charset);
    }

    /** Moves byteCount bytes from the front of source to the end of this buffer. */
    public void writeFrom(SourceBuffer source, long byteCount) {
        // Does exactly what write does.
        buffer.write(source.buffer, byteCount);
    }

    /** Appends the UTF-8 encoding of codePoint. */
    public void writeCodePoint(int codePoint) {
        // Under UTF-8, 65 appends one byte, 233 two bytes, and 8364 three.
        buffer.writeUtf8CodePoint(codePoint);
    }

    public void writeChar(int codePoint) {
        // Same encoding as writeCodePoint: the int is taken as a full code point, not a UTF-16
        // unit.
        buffer.writeUtf8CodePoint(codePoint);
    }
}
