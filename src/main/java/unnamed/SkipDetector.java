/*
 * Watches PlayerState emissions to find tracks left early, and turns a run of them into one
 * feedback request. The last title, artist, songId, position and change time live in Ref holders
 * passed in at construction, and skips collects Entry values. A title change decides whether the
 * track just left joins the list. A later emission with the same title, at least 20 s after that
 * change, sends the list through FeedbackRequests.send and empties it.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.time.Clock;
import kotlinx.coroutines.flow.FlowCollector;

public final class SkipDetector implements FlowCollector {
    public final Ref.ObjectRef lastTitle;
    public final Ref.ObjectRef lastArtist;
    public final Ref.LongRef lastStart;
    public final Ref.ObjectRef lastSongId;
    public final Ref.IntRef lastPosition;
    public final ArrayList skips;
    public final MusicPlaybackController session;

    public SkipDetector(Ref.ObjectRef lastTitle, Ref.ObjectRef lastArtist, Ref.LongRef lastStart, Ref.ObjectRef lastSongId,
            Ref.IntRef lastPosition, ArrayList skips, MusicPlaybackController session) {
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
        Ref.ObjectRef titleRef = lastTitle;
        // areEqual treats two nulls as equal, so a null title that follows a stored null takes the
        // same-title path.
        boolean sameTitle = Intrinsics.areEqual(title, titleRef.element);
        Unit unit = Unit.INSTANCE;
        Ref.ObjectRef songIdRef = lastSongId;
        Ref.LongRef startRef = lastStart;
        ArrayList skipped = skips;
        if (!sameTitle) {
            String prevRawName = (String) titleRef.element;
            Ref.ObjectRef artistRef = lastArtist;
            String prevRawArtist = (String) artistRef.element;
            long elapsed = SystemClock.elapsedRealtime() - startRef.element;
            boolean sameSong = songId != null && songId.equals(songIdRef.element);
            int position = state.position;
            Ref.IntRef positionRef = lastPosition;
            // Only a position strictly larger than the stored one counts; an equal or smaller
            // position clears the list below.
            boolean advanced = position > positionRef.element;
            titleRef.element = trackObject != null ? trackObject.getTitle() : null;
            artistRef.element = trackObject != null ? trackObject.artist : null;
            positionRef.element = position;
            songIdRef.element = songId;
            // Every stored value is replaced before any early return, so the next emission always
            // compares against this one.
            startRef.element = SystemClock.elapsedRealtime();
            // A first track with no stored title, a different songId, or a position that did not
            // grow ends any run.
            if (prevRawName == null || !sameSong || !advanced) {
                skipped.clear();
                return unit;
            }
            // Examples: an elapsed time of 4000 clears the list, 15000 adds the track, and 45000
            // leaves the list as it is.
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
            String currentSongId = (String) songIdRef.element;
            // Fires only when the list is non-empty, a songId is stored and at least 20 s have
            // passed since the title change. For example, 25000 ms fires and 12000 ms waits.
            if (!skipped.isEmpty() && SystemClock.elapsedRealtime() - startRef.element >= 20000L && currentSongId != null) {
                // Copied before clearing, so the request keeps its entries while skips starts
                // empty for the next run.
                List toFire = CollectionsKt.toList(skipped);
                skipped.clear();
                long nowSeconds = Clock.System.INSTANCE.now().toEpochMilliseconds() / 1000L;
                AppLogger logger = playback.logger;
                if (logger != null) {
                    AppLogger skipLogger = logger.withTag("quick-skips", null);
                    if (skipLogger != null) {
                        String message = "soft thumbs down on " + currentSongId + ": " + toFire.size() + " song(s)";
                        skipLogger.log(LogLevel.INFO, message, null);
                    }
                }
                // emit returns the result of send instead of Unit, so a suspending send also
                // suspends this collector.
                return FeedbackRequests.send(playback, currentSongId,
                        new FeedbackLambda(toFire, controller, nowSeconds, 1), continuation);
            }
        }
        return unit;
    }
}
