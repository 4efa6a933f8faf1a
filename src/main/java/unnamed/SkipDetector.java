package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects tracks left shortly after they started on a song and sends them as feedback on that
 * song.
 */
public final class SkipDetector implements FlowCollector {
    public final vw4 lastTitle;
    public final vw4 lastArtist;
    public final uw4 lastStart;
    public final vw4 lastSongId;
    public final tw4 lastPosition;
    public final ArrayList skips;
    public final MusicPlaybackController session;

    public SkipDetector(vw4 lastTitle, vw4 lastArtist, uw4 lastStart, vw4 lastSongId, tw4 lastPosition,
            ArrayList skips, MusicPlaybackController session) {
        this.lastTitle = lastTitle;
        this.lastArtist = lastArtist;
        this.lastStart = lastStart;
        this.lastSongId = lastSongId;
        this.lastPosition = lastPosition;
        this.skips = skips;
        this.session = session;
    }

    @Override
    public final Object emit(Object emitted, Continuation continuation) {
        PlayerState state = (PlayerState) emitted;
        MusicPlaybackController controller = session;
        PlayerViewModel playback = controller.viewModel;
        TrackInfo trackObject = state.track;
        String songId = state.songId;
        String title = trackObject != null ? trackObject.getTitle() : null;
        vw4 titleRef = lastTitle;
        boolean sameTitle = im2.o(title, titleRef.S);
        Unit unit = Unit.INSTANCE;
        vw4 songIdRef = lastSongId;
        uw4 startRef = lastStart;
        ArrayList skipped = skips;
        // On a title change the previous track is judged and the stored title, artist, position,
        // song id and start time are reset for the new one.
        if (!sameTitle) {
            String prevRawName = (String) titleRef.S;
            vw4 artistRef = lastArtist;
            String prevRawArtist = (String) artistRef.S;
            long elapsed = ui1.d(TimeMarks.elapsedNow(startRef.S));
            boolean sameSong = songId != null && songId.equals(songIdRef.S);
            int position = state.position;
            tw4 positionRef = lastPosition;
            boolean advanced = position > positionRef.S;
            titleRef.S = trackObject != null ? trackObject.getTitle() : null;
            artistRef.S = trackObject != null ? trackObject.artist : null;
            positionRef.S = position;
            songIdRef.S = songId;
            startRef.S = io3.a();
            // Any skip run ends if there was no previous track, the song id changed, or the
            // position did not move forward.
            if (prevRawName == null || !sameSong || !advanced) {
                skipped.clear();
                return unit;
            }
            // A track left under 10 seconds ends the run rather than counting.
            if (elapsed < 10000L) {
                skipped.clear();
                return unit;
            }
            // A track left after 10 to 30 seconds counts as a quick skip
            if (elapsed < 30000L) {
                skipped.add(new Entry(prevRawName, prevRawArtist));
                return unit;
            }
        } else {
            String currentSongId = (String) songIdRef.S;
            // With the title unchanged, a nonempty run is sent once the current track has played
            // at least 20 seconds; the list is copied and cleared first so the sent batch is not
            // changed later.
            if (!skipped.isEmpty() && ui1.d(TimeMarks.elapsedNow(startRef.S)) >= 20000L && currentSongId != null) {
                List toFire = CollectionsKt.toList(skipped);
                skipped.clear();
                // Current time in whole seconds, from a millisecond value.
                long nowSeconds = rk2.a.n().a() / 1000L;
                AppLogger logger = playback.logger;
                if (logger != null) {
                    AppLogger skipLogger = logger.withTag("quick-skips", null);
                    if (skipLogger != null) {
                        String message = "soft thumbs down on " + currentSongId + ": " + toFire.size() + " song(s)";
                        skipLogger.log(LogLevel.INFO, message, null);
                    }
                }
                return FeedbackRequests.send(playback, currentSongId,
                        new FeedbackLambda(toFire, controller, nowSeconds, 1), continuation);
            }
        }
        return unit;
    }
}
