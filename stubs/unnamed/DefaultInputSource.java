// Stand-in for media3's DefaultExtractorInput (androidx.media3.extractor, not served): an extractor's input over
// bytes held in memory; peekPosition is how far ahead of position the peeks have gone.
package unnamed;

public final class DefaultInputSource implements InputSource {
    private final byte[] data;
    public int position;
    public int peekPosition;

    public DefaultInputSource(byte[] data) {
        this.data = data;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int count = Math.min(length, data.length - position);
        if (count <= 0) {
            return -1;
        }
        System.arraycopy(data, position, buffer, offset, count);
        position += count;
        peekPosition = 0;
        return count;
    }

    @Override
    public boolean peekFully(byte[] buffer, int offset, int length, boolean allowEnd) {
        int from = position + peekPosition;
        // Running short throws IllegalStateException, not media3's EOFException, and allowEnd
        // gives false even after a partial peek, unlike media3.
        if (from + length > data.length) {
            if (allowEnd) {
                return false;
            }
            throw new IllegalStateException("the input ends before " + length + " more bytes");
        }
        System.arraycopy(data, from, buffer, offset, length);
        peekPosition += length;
        return true;
    }

    @Override
    public void resetPeekPosition() {
        peekPosition = 0;
    }
}
