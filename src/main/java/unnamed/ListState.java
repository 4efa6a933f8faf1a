/*
 * Holds the identity of the playing list and its live playback streams. The fixed fields name the
 * list for radio or playlist playback, and key() picks what its likes and skips are stored under.
 * The flows expose the active media session bridge, its player status and a band source. current
 * keeps the last progress, which setPosition can move ahead of the player.
 */
package unnamed;

/** The state of the list of items that plays, as the screens and the session follow it. */
public class ListState implements RadioStation {
    /** The video that shows, for the activity's picture-in-picture window. */
    public final VideoTracker videoState = new VideoTracker();

    /** How far the list's playing item is (a Progress), as the player last told it; null before it told any. */
    public final ProgressHolder current = new ProgressHolder();

    /** Moves how far the playing item shows to positionMs (a seek bar's drag, TaskFunction kind 6), before the player tells it. */
    public void setPosition(long positionMs) {
        Progress last = current.getValue();
        // Only the position changes and the rest of the last progress is kept; a 180000 ms track
        // dragged to 60000 keeps its 180000 duration. With no progress yet, 0 is used as the
        // duration.
        current.setValue(last == null ? new Progress(positionMs, 0) : new Progress(positionMs, last.durationMs,
                last.bufferedPositionMs, last.seekable, last.isLive, last.seekableStartMs, last.seekableEndMs));
    }

    /** The app's media session as the playback service follows it (PlaybackCollector): the active bridge, null while the app has none. */
    public final kotlinx.coroutines.flow.StateFlow<MediaSessionBridge> extraFlow = MediaSessionBridge.active;

    /** The status of that session's player; null while there is none. */
    public final kotlinx.coroutines.flow.Flow<PlayerStatus> stateFlow = ServiceCollector.statusOf(extraFlow);

    /** Where the band levels of what plays are read from (a visualizer's fade, PlaybackCoroutine); null while none is attached. */
    public final kotlinx.coroutines.flow.MutableStateFlow<BandSource> bandSource = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    // A list the playback controller plays (a radio from a seed video, or a playlist): its artist, seed video, title,
    // browse id (the page with its details) and thumbnail. The picture-in-picture state leaves them null.
    public final String artist;
    public final String seedId;
    public final String title;
    public final String browseId;
    public final String thumbnailUrl;

    public ListState() {
        this(null, null, null, null, null);
    }

    public ListState(String artist, String seedId, String title, String browseId, String thumbnailUrl) {
        this.artist = artist;
        this.seedId = seedId;
        this.title = title;
        this.browseId = browseId;
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * A list the screens start by its seed videos (the first leads it); defaults is the mask of the Kotlin
     * constructor's left-out arguments, which stay null.
     */
    public ListState(String artist, String seedId, String title, String browseId, java.util.List seedIds, int defaults) {
        // A given seedId wins; otherwise the first of seedIds leads the list, and thumbnailUrl is
        // always null here.
        this(artist, seedId != null || seedIds.isEmpty() ? seedId : (String) seedIds.get(0), title, browseId, null);
    }

    /** The page with the list's details; null for a radio. */
    public String browseId() {
        return browseId;
    }

    /** The list as a radio station names it: its artist, else its title. */
    @Override
    public String name() {
        // Artist null with title "Mix" gives "Mix"; when both are null the name is null.
        return artist != null ? artist : title;
    }

    /** What the session's likes and skips of this list are kept under: its page, or its seed video for a radio. */
    @Override
    public String key() {
        // A radio with seedId "abc" is keyed "radio:abc"; with browseId and seedId both null the
        // key is "radio:null".
        return browseId != null ? browseId : "radio:" + seedId;
    }

    /** Forgets what was shown, once the picture-in-picture window is closed. */
    public void reset() {
        // Only the video tracker is cleared; the list fields and the flows stay as they are.
        videoState.update(null);
    }
}
