// Stand-in for media3's ExtractorOutput (androidx.media3.extractor, not served): where an extractor puts the
// samples it reads, here whole images.
package unnamed;

public interface ExtractorSink {
    /** One sample of the given MIME type. */
    void sample(String mimeType, byte[] data);

    /** No more tracks follow. */
    void endTracks();
}
