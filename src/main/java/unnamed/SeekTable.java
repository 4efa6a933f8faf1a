/*
 * Declares what a container's seek map must answer; implementations supply all three answers.
 */
package unnamed;

/** A seek map of a container: whether it can be seeked, its duration, and the seek points near a time. */
public interface SeekTable {
    boolean canSeek();

    SeekPointPair seekPointsAt(long timeUs);

    long getDuration();
}
