// Stand-in for media3's SingleSampleExtractor (androidx.media3.extractor, not served): a file that is one image,
// told by its first bytes (signature, signatureLength bytes big-endian; none when -1), handed on whole as one sample.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class SingleImageExtractor implements ContentExtractor {
    public final String mimeType;
    public final int signature;
    public final int signatureLength;
    private ExtractorSink output;
    private ByteArrayOutputStream read = new ByteArrayOutputStream();

    public SingleImageExtractor(String mimeType, int signature, int signatureLength) {
        this.mimeType = mimeType;
        this.signature = signature;
        this.signatureLength = signatureLength;
    }

    @Override
    public boolean sniff(InputSource input) {
        if (signatureLength <= 0) {
            return false;
        }
        byte[] head = new byte[signatureLength];
        if (!input.peekFully(head, 0, signatureLength, true)) {
            return false;
        }
        int value = 0;
        for (byte b : head) {
            value = (value << 8) | (b & 0xFF);
        }
        return value == signature;
    }

    @Override
    public void init(ExtractorSink output) {
        this.output = output;
        // Only ends the tracks; media3 also opens a track and reports a seek map.
        output.endTracks();
    }

    @Override
    public int read(InputSource input, SeekPosition position) throws IOException {
        byte[] buffer = new byte[8192];
        int count;
        // Buffers the whole file in one call; media3 streams it across calls.
        while ((count = input.read(buffer, 0, buffer.length)) != -1) {
            read.write(buffer, 0, count);
        }
        output.sample(mimeType, read.toByteArray());
        return RESULT_END_OF_INPUT;
    }

    @Override
    public void seek(long position, long timeUs) {
        read = new ByteArrayOutputStream();
    }

    @Override
    public void release() {
    }
}
