/*
 * Groups consecutive audio samples into batches of up to 16 and writes each batch to a SampleSink
 * with one writeBatch call. Nothing is batched until sniffHeader has matched a header in the first
 * 10 peeked bytes. After that, appendSample accumulates samples and flushes at 16, and flushBatch
 * writes any partial batch. headerFound is only ever set to true here.
 */
package unnamed;

public final class TrueHdReader {

    public boolean headerFound;
    public int pendingCount;
    public long firstTimestamp;
    public int firstOffset;
    public int accumulatedSize;
    public int lastSize;
    public final byte[] header = new byte[10];

    public final void flushBatch(SampleSink audioStorage, SampleMetadata sampleMetadata) {
        // Does nothing when no samples are pending, so two calls in a row write only once.
        if (this.pendingCount > 0) {
            audioStorage.writeBatch(this.firstTimestamp, this.firstOffset, this.accumulatedSize, this.lastSize, sampleMetadata);
            this.pendingCount = 0;
        }
    }

    public final void appendSample(SampleSink audioStorage, long timeUs, int bufferFlags, int pos, int sampleSize, SampleMetadata sampleMetadata) {
        // Throws through ArgumentChecks unless lastSize is at most pos + sampleSize; samples are
        // ignored entirely until a header has been found.
        ArgumentChecks.require("TrueHD chunk samples must be contiguous in the sample queue.", this.lastSize <= pos + sampleSize);
        if (this.headerFound) {
            int previousCount = this.pendingCount;
            int newCount = this.pendingCount = previousCount + 1;

            // The first sample of a batch records its timestamp and start value and resets the
            // running size.
            if (previousCount == 0) {
                this.firstTimestamp = timeUs;
                this.firstOffset = bufferFlags;
                this.accumulatedSize = 0;
            }
            // pos is added to the running total and sampleSize replaces lastSize; the 16th append
            // triggers a flush, which resets the count to 0.
            this.accumulatedSize += pos;
            this.lastSize = sampleSize;
            if (newCount >= 16) {
                flushBatch(audioStorage, sampleMetadata);
            }
        }
    }

    public final void sniffHeader(SampleInput extractorInput) {
        if (!this.headerFound) {
            byte[] header = this.header;
            int syncframeSamples = 0;
            // Peeks 10 bytes and then resets the peek position, so the input's read position isn't
            // advanced.
            extractorInput.peekFully(header, 0, 10);
            extractorInput.resetPeekPosition();
            // Bytes 4 to 6 must match fixed values, and byte 7 must match one of two values that
            // differ only in their lowest bit.
            if (header[4] == -8 && header[5] == 114 && header[6] == 111) {
                byte marker = header[7];
                if ((marker & 0xfe) == 186) {
                    if ((marker & 0xff) == 187) {
                        syncframeSamples = 1;
                    }
                    // The lowest bit of byte 7 picks byte 9 or byte 8, and bits 4 to 6 of that
                    // byte shift 40. For example, 2 there gives 160. The result is never zero, so
                    // any match sets headerFound.
                    syncframeSamples = 40 << (header[syncframeSamples != 0 ? 9 : 8] >> 4 & 7);
                }
            }
            if (syncframeSamples != 0) {
                this.headerFound = true;
                return;
            }
        }
    }
}
