/*
 * Stores both positions as given; nothing here orders them or rejects null, so callers must keep
 * first at or before second.
 */
package unnamed;

/** The seek points around a time: the one at or before it, and the one after it (the same one when there is no other). */
public class SeekPoints {
    public final SeekPosition first;
    public final SeekPosition second;

    public SeekPoints(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }
}
