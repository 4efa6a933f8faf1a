/*
 * Serves two roles, chosen by constructor. The list form (kind -1) fills a playlist screen's
 * LazyList with a header item, a caption item when there are no tracks, and one row per track, and
 * each row queues the playlist's videos from its own index. The button form (kind 0 or 1) answers
 * only invoke() and starts the whole list from the first video, or from a random one with shuffle
 * on. Both forms queue through MusicPlaybackController.queueVideos, so videos must line up with
 * tracks index by index.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two jobs of a playlist screen. The list content (ComposeMediaUiKt.ShowTrackDetails): the
 * playlist's header (TrackDetailsSection) and a row for each of its tracks (ShowUserRow), keyed by
 * the track keys, which plays the playlist from that track; an empty playlist says so. Kind 0 and
 * 1 (TrackDetailsSection's buttons): play the playlist's videos from the first, or shuffled.
 */
public final class TrackListLambda implements Callback {
    private final int kind;
    private final List tracks;
    private final List trackKeys;
    private final PageRequest playlist;
    private final String title;
    private final RetryPolicy policy;
    private final boolean owned;
    private final PlayerViewModel viewModel;
    private final kotlinx.coroutines.CoroutineScope scope;
    /** The screen's message handler: a Callback for the list, an ArgCallback for the buttons, which don't use it. */
    private final Object messages;
    private final MusicPlaybackController playback;
    private final MusicAccountRepository repository;
    private final MutableState renameDialog;
    private final MutableState deleteDialog;
    private final List videos;

    public TrackListLambda(List tracks, List trackKeys, PageRequest playlist, String title, RetryPolicy policy, boolean owned,
            PlayerViewModel viewModel, CoroutineScope scope, Callback messages, MusicPlaybackController playback,
            MusicAccountRepository repository, MutableState renameDialog, MutableState deleteDialog, MutableState retryCount) {
        // Kind -1 marks the list form, so a call to invoke() on it throws instead of playing.
        this.kind = -1;
        this.tracks = tracks;
        this.trackKeys = trackKeys;
        this.playlist = playlist;
        this.title = title;
        this.policy = policy;
        this.owned = owned;
        this.viewModel = viewModel;
        this.scope = scope;
        this.messages = messages;
        this.playback = playback;
        this.repository = repository;
        this.renameDialog = renameDialog;
        this.deleteDialog = deleteDialog;
        // videos is built from tracks in the same order, one toVideo() per PageRef, so a row's
        // index is also its start index in the queue; every entry of tracks must be a PageRef.
        List videos = new ArrayList(tracks.size());
        for (Object track : tracks) {
            videos.add(((PageRef) track).toVideo());
        }
        this.videos = videos;
    }

    public TrackListLambda(int kind, kotlinx.coroutines.CoroutineScope scope, ArgCallback messages, MusicPlaybackController playback, List videos) {
        this.kind = kind;
        this.scope = scope;
        this.messages = messages;
        this.playback = playback;
        this.videos = videos;
        // In this form the list-only fields stay null, and only invoke() reads what this
        // constructor sets.
        this.tracks = null;
        this.trackKeys = null;
        this.playlist = null;
        this.title = null;
        this.policy = null;
        this.owned = false;
        this.viewModel = null;
        this.repository = null;
        this.renameDialog = null;
        this.deleteDialog = null;
    }

    /** Play all (kind 0) or shuffle (kind 1). */
    @Override
    public Object invoke() {
        if (kind == 0) {
            // Start index 0, no shuffle.
            playback.queueVideos(videos, 0, false, null);
        } else if (kind == 1) {
            // Uses a random start index in [0, size) with shuffle on, so for 5 videos the start is
            // one of 0 to 4; videos must not be empty, since nextInt needs a positive bound.
            playback.queueVideos(videos, new Random().nextInt(videos.size()), true, null);
        } else {
            throw new IllegalStateException("no play action " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The list's content, given its LazyListScope. */
    @Override
    public Object invoke(Object receiver) {
        LazyListScope list = (LazyListScope) receiver;
        // In the list form messages is a Callback; a method reference turns it into the
        // ArgCallback the header takes, and a null handler stays null.
        Callback handler = (Callback) messages;
        ArgCallback messageHandler = handler == null ? null : handler::invoke;
        list.item("header", null, (Function3) new ComposableLambda(new TrackDetailsSection(playlist, title, tracks, policy, owned, viewModel, scope,
                messageHandler, playback, videos, repository, renameDialog, deleteDialog), true, -1282878811));
        // The caption goes right after the header, and the items call below then adds no rows.
        if (tracks.isEmpty()) {
            list.item("empty", null, (Function3) new ComposableLambda((Function3<Object, Object, Object, Object>) (item, composer, changed) -> {
                Composer wrapper = (Composer) composer;
                ComposeMediaUiKt.ShowCaption(StringResources.string((RemoteCall) new StringResourceFactory(22).create(), wrapper, 0), wrapper, 0);
                return kotlin.Unit.INSTANCE;
            }, true, -1282878812));
        }
        // Keys come from trackKeys by index, so it needs at least tracks.size() entries and, as
        // Compose requires of lazy-list keys, no duplicates; every row has a null content type.
        list.items(tracks.size(), trackKeys::get, index -> null,
                (Function4) new ComposableLambda((Function4<Object, Object, Object, Object, Object>) (item, index, composer, changed) -> {
                    // The boxed index is copied into a local, so the click handler below plays
                    // from this row's own position.
                    int at = (Integer) index;
                    PageRef track = (PageRef) tracks.get(at);
                    Composer wrapper = (Composer) composer;
                    ComposeMediaUiKt.ShowUserRow(new PageItem("video", track.id, track.title, track.subtitle, track.image), track,
                            new PageTrigger(rowMenu(policy, track, wrapper)), new ResourceProvider() {
                                @Override
                                public Object invoke() {
                                    playback.queueVideos(videos, at, false, null);
                                    return kotlin.Unit.INSTANCE;
                                }
                            }, wrapper, 0);
                    return kotlin.Unit.INSTANCE;
                }, true, -1282878813));
        return kotlin.Unit.INSTANCE;
    }

    /** A track row's menu (here and in the home's lists): add the track to one of the account's playlists (the policy's playlist picker). */
    public static List rowMenu(RetryPolicy policy, PageRef track, Composer composer) {
        // Capacity 1: the menu has a single entry, which opens the policy's dialogs with a
        // PlaylistPicker holding only this track.
        List entries = new ArrayList(1);
        entries.add(new MenuItem(StringResources.string((RemoteCall) new StringResourceFactory(2).create(), composer, 0), () -> {
            policy.dialogs.show(new PlaylistPicker(java.util.Collections.singletonList(track)));
            return kotlin.Unit.INSTANCE;
        }));
        return entries;
    }
}
