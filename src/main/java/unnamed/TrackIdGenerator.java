/*
 * Gives out track ids starting at firstTrackId and stepping by trackIdIncrement on each next(),
 * each paired with a formatId made of the program prefix and the id.
 */
package unnamed;

/** Hands out the track ids of a program's streams and their format ids ("program/track"). */
public final class TrackIdGenerator {
    private static final int ID_UNSET = Integer.MIN_VALUE;

    private final String prefix;
    private final int firstTrackId;
    private final int trackIdIncrement;
    public int trackId = ID_UNSET;
    public String formatId;

    public TrackIdGenerator(int programNumber, int firstTrackId, int trackIdIncrement) {
        // A program number equal to ID_UNSET yields no prefix, so formatId is the bare id.
        this.prefix = programNumber != ID_UNSET ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void next() {
        // With program 1, first id 2 and increment 8, the first next() gives 2 and "1/2", and the
        // second gives 10 and "1/10".
        trackId = trackId == ID_UNSET ? firstTrackId : trackId + trackIdIncrement;
        formatId = prefix + trackId;
    }

    /** Fails unless next() was called, so no track goes out with an unset id. */
    public void ensureReady() {
        if (trackId == ID_UNSET) {
            throw new IllegalStateException("next() must be called before the ids are read");
        }
    }
}
