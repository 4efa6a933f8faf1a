// Stand-in for media3's playback session descriptor (media3 is not served): one period or ad that the
// tracker has given an id.
package unnamed;

public final class TrackedPeriod {
    public final TimelineTracker owner;
    public final String id;
    public int windowIndex;
    /** The period's start position; -1 while it is not known. */
    public long positionUs;
    public AdPlaybackPosition adPosition;
    public boolean used;
    public boolean reported;

    public TrackedPeriod(TimelineTracker owner, String id, int windowIndex, AdPlaybackPosition adPosition) {
        this.owner = owner;
        this.id = id;
        this.windowIndex = windowIndex;
        this.positionUs = adPosition == null ? -1L : adPosition.positionMs;
        this.adPosition = adPosition != null && adPosition.isAd() ? adPosition : null;
    }
}
