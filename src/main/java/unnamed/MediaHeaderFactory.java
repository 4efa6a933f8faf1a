/*
 * Turns one selected segment row into a MediaHeader; the statements are only held here.
 */
package unnamed;

/** The queries of the media segment cache (SegmentDatabase's media_segment) that give MediaHeaders. */
public final class MediaHeaderFactory {
    public final Raw statements;

    public MediaHeaderFactory(Raw statements) {
        this.statements = statements;
    }

    /** A media segment's row, as Vector's kind 2 selects it: a segment with a time range, so never an init segment. */
    public MediaHeader toHeader(long headerId, long itag, long lmt, String xtag, String videoId, long startRange,
            long segmentIndex, long startMs, long durationMs, long contentLength) {
        // The column order differs from the constructor's: videoId moves ahead of itag, and id,
        // itag and segmentIndex are narrowed to int, which keeps only their low 32 bits.
        return new MediaHeader((int) headerId, videoId, (int) itag, lmt, xtag, startRange, false, (int) segmentIndex,
                startMs, durationMs, contentLength);
    }
}
