// Stand-in for media3's Extractor (androidx.media3.extractor, not served): reads a container from an input and
// hands what it holds to its sink.
package unnamed;

import java.io.IOException;

public interface ContentExtractor {
    /** read's result once the whole input has been read. */
    int RESULT_END_OF_INPUT = -1;

    /** Whether the input starts as this extractor's format does (it peeks; the caller rewinds). */
    boolean sniff(InputSource input);

    void init(ExtractorSink output);

    /** Reads on from the input; RESULT_END_OF_INPUT at its end. */
    int read(InputSource input, SeekPosition output) throws IOException;

    /** Starts over at position (the byte to read from) for the time timeUs. */
    void seek(long position, long timeUs);

    void release();
}
