// Stand-in for media3's analytics EventTime (media3 is not served): where the player is when an event happens.
package unnamed;

public final class PositionUpdate {
    public final Timeline timeline;
    public final int windowIndex;
    public final AdPlaybackPosition adPosition;

    public PositionUpdate(Timeline timeline, int windowIndex, AdPlaybackPosition adPosition) {
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.adPosition = adPosition;
    }
}
