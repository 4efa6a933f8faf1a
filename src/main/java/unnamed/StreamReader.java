/*
 * Packet data reaches a reader through packetStarted and consume. createTracks hands it the output
 * factory and an id generator to set up its track.
 */
package unnamed;

/** Reads the elementary stream of one track out of a transport stream's packets. */
public interface StreamReader {
    /** Called when seeking: what was parsed so far is dropped. */
    void seek();

    void createTracks(OutputFactory output, TrackIdGenerator idGenerator);

    /** A packet of the stream starts, at timeUs. */
    void packetStarted(long timeUs, int flags);

    /** Takes the bytes of the current packet that data holds. */
    void consume(ParsableBytes data);
}
