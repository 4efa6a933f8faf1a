package unnamed;

/** The state of the list of items that plays, as the screens and the session follow it. */
public class ListState {
    /** The video that shows, for the activity's picture-in-picture window. */
    public final VideoTracker videoState = new VideoTracker();

    /** Forgets what was shown, once the picture-in-picture window is closed. */
    public void reset() {
        videoState.update(null);
    }
}
