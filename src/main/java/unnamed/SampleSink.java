/*
 * Declares the calls a parser makes on a track's output; only writeBatch has a body, so a sink
 * implements the other three.
 */
package unnamed;

/** Where a parser puts a track: its format, the bytes of its samples, then each sample's metadata. */
public interface SampleSink {
    void format(TrackFormat format);

    /** Takes the next length bytes of data as sample bytes. */
    void sampleData(int length, ParsableBytes data);

    /**
     * Ends a sample: the last size bytes given, offset bytes before the newest ones, are one sample at
     * timeUs with the given flags.
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset, SampleMetadata cryptoData);

    /** A batch of samples written as one (as TrueHD rechunking does); the same as sampleMetadata. */
    default void writeBatch(long timeUs, int flags, int size, int offset, SampleMetadata cryptoData) {
        // All five arguments pass through unchanged, so size and offset mean what they mean for a
        // single sample.
        sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
