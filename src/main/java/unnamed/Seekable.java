/*
 * Declares what a playable stream reports for seeking, including whether it is live.
 */
package unnamed;

/** Where a media stream can be entered: its duration, and the sync points near a time. */
public interface Seekable {
    boolean isSeekable();

    boolean isLive();

    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);
}
