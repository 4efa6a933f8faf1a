// Stand-in for media3's PlaybackSessionManager.Listener (media3 is not served).
package unnamed;

public interface TimelineListener {
    /** A period starts playing; [id] is its session id. */
    void onPeriodStarted(PositionUpdate update, String id);
}
