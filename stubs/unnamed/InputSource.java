// Stand-in for media3's ExtractorInput (androidx.media3.extractor, not served): an input read forwards, with a
// peek position ahead of the read one that resetPeekPosition brings back.
package unnamed;

import java.io.IOException;

public interface InputSource {
    /** Reads up to length bytes; -1 at the end of the input. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    /** Peeks length bytes; false when the input ends first and allowEnd holds (else it fails). */
    boolean peekFully(byte[] buffer, int offset, int length, boolean allowEnd);

    void resetPeekPosition();
}
