/*
 * Bundles up to four captured objects with a branch number into one ResourceProvider whose run
 * performs one of nineteen unrelated actions. The constructors differ only in which slot each
 * argument lands in, and run reads the slots back by position, so the constructor used and the
 * stateId must agree with the branch's casts. Branches either update fields and holders directly,
 * call other objects synchronously, or start work through CoroutineLauncher.launch and return at
 * once. In the launch branches, the flag or pending holder is set just before or just after the
 * launch, not when the coroutine ends.
 */
package unnamed;

import android.os.SystemClock;

import androidx.compose.material3.SheetValue;

import io.eltavan.android.PlaybackService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchTask implements ResourceProvider {

    /**
     * Chooses the branch in run: 0 to 17 name a case, and any other value runs the default queue
     * branch.
     */
    public final int stateId;
    /**
     * Four untyped slots; the constructor used decides which argument lands in which slot, and
     * each branch casts them back by position.
     */
    public final Object ownerA;
    public final Object ownerB;
    public final Object holder;
    public final Object source;


    /**
     * Copies the slots to locals, runs the branch for stateId and returns Unit.INSTANCE in every
     * branch, including the early returns.
     */
    @Override
    public final Object run() {
        int kind = this.stateId;
        Unit outerUnit = Unit.INSTANCE;
        Object localHolder = this.holder;
        Object localSource = this.source;
        Object localOwnerB = this.ownerB;
        Object aCast = this.ownerA;

        switch (kind) {
            case 0: {
                Rule rule = (Rule)aCast;
                Rule rule2 = (Rule)localOwnerB;
                Rule rule3 = (Rule)localSource;
                LookupResult result = (LookupResult)localHolder;
                MusicHelper.applyRules(ThemeProvider.INSTANCE, result, rule, rule2, rule3);
                return outerUnit;
            }
            case 1: {
                ResourceProvider before = (ResourceProvider)aCast;
                EventSource eventSource = (EventSource)localOwnerB;
                StateHolder cache = (StateHolder)localSource;
                PageItem track = (PageItem)localHolder;
                // before runs synchronously first, so its effects happen before the StateAssigner
                // event is sent.
                before.run();
                eventSource.events.send(new StateAssigner(cache, track, 0));
                return outerUnit;
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope)aCast;
                PlayerViewModel downloadViewModel = (PlayerViewModel)localOwnerB;
                VideoPlaylist videoPlaylist = (VideoPlaylist)localSource;
                LookupResult pending = (LookupResult)localHolder;
                CoroutineLauncher.launch(coroutineScope, null, new DownloadCoroutine2(downloadViewModel, videoPlaylist, null, 6), 3);
                // The pending holder is cleared immediately after the launch, without waiting for
                // the download coroutine.
                pending.setValue(null);
                return outerUnit;
            }
            case 3: {
                Callback onSuggestionsLoaded = (Callback)aCast;
                PageItem eligibleSeed = (PageItem)localOwnerB;
                ListBlock queueBlock = (ListBlock)localSource;
                MusicPlaybackController musicController = (MusicPlaybackController)localHolder;
                // A supplied callback takes precedence: the seed is handed to it and no playback
                // starts here.
                if (onSuggestionsLoaded != null) {
                    onSuggestionsLoaded.invoke(eligibleSeed);
                } else if (Checks.equal(queueBlock.kind, "queue")) {
                    Iterable queueItems = queueBlock.items;
                    // Only entries whose type is video are kept, and the seed is searched for in
                    // this filtered list, so the resulting index refers to it rather than to the
                    // block's full item list.
                    ArrayList filteredQueue = new ArrayList<>();
                    for (Object next : queueItems) {
                        PageItem entry = (PageItem)next;
                        if (Checks.equal(entry.type, "video")) {
                            filteredQueue.add(next);
                        }
                    }
                    // Linear search by id: for filtered ids [a, b, c] and seed b the loop stops
                    // with seedIndex 1; if no id matches, the loop ends with -1.
                    int seedIndex = 0;
                    Iterator it = filteredQueue.iterator();

                    while (true) {
                        if (!it.hasNext()) {
                            seedIndex = -1;
                            break;
                        }
                        Object candidate = it.next();
                        if (Checks.equal(((PageItem)candidate).id, eligibleSeed.id)) {
                            break;
                        }
                        seedIndex++;
                    }

                    // A seed that is not found falls back to index 0, so the queue starts at the
                    // first video.
                    MusicPlaybackController.playQueue(musicController, filteredQueue, seedIndex >= 0 ? seedIndex : 0, null, 12);
                } else {
                    // Blocks whose kind is not queue play only the seed item.
                    musicController.play(eligibleSeed);
                }
                return outerUnit;
            }
            case 4: {
                Float newMin = (Float)aCast;
                RangeState rangeState = (RangeState)localOwnerB;
                Float newMax = (Float)localSource;
                MutableHolder chartManager = (MutableHolder)localHolder;
                // Float.equals compares the boxed values, so an unchanged range returns before any
                // field is touched or a new Job is built.
                if (newMin.equals(rangeState.minValue) && newMax.equals(rangeState.maxValue)) {
                    return outerUnit;
                }
                rangeState.minValue = newMin;
                rangeState.maxValue = newMax;
                // The new bounds are stored before the Job is built; then the flow state is set
                // true and the range is flagged pending with dirty cleared.
                rangeState.job = new Job(chartManager, FontDefaults.INSTANCE, newMin, newMax, null);
                rangeState.flow.state.setValue(true);
                rangeState.dirty = false;
                rangeState.pending = true;
                return outerUnit;
            }
            case 5: {
                CoroutineScope coroutineScope = (CoroutineScope)aCast;
                LookupResult onError = (LookupResult)localHolder;
                Callback onSuccess = (Callback)localOwnerB;
                ResourceProvider imagesMode = (ResourceProvider)localSource;
                // The flag is set true synchronously, before the coroutine launched below starts,
                // and that coroutine receives the same holder.
                onError.setValue(true);
                CoroutineLauncher.launch(coroutineScope, null, new PendingFailureAction(onSuccess, imagesMode, onError, null, 7), 3);
                return outerUnit;
            }
            case 6: {
                PlaybackSetup viewModel = (PlaybackSetup)aCast;
                Binding like = (Binding)localOwnerB;
                Binding dislike = (Binding)localSource;
                Binding sharePlaylist = (Binding)localHolder;
                viewModel.primaryBinding = like;
                viewModel.secondaryBinding = dislike;
                viewModel.contentBinding = sharePlaylist;
                return outerUnit;
            }
            case 7: {
                PlaybackSetup viewModel = (PlaybackSetup)aCast;
                CoroutineScope coroutineScope = (CoroutineScope)localOwnerB;
                ZoomItem likeItem = (ZoomItem)localSource;
                ResourceProvider onDismiss = (ResourceProvider)localHolder;
                SheetValue currentSheetValue = (SheetValue)viewModel.sheetState.currentValue.getValue();
                SheetValue expanded = SheetValue.Expanded;
                // Unless the sheet is currently Expanded and has a PartiallyExpanded anchor, a
                // single SheetTask runs and onDismiss is attached to its completion. Otherwise a
                // ZoomTask and a different SheetTask are both launched, with no completion hook.
                if (currentSheetValue != expanded || !viewModel.sheetState.anchors().positions.containsKey(SheetValue.PartiallyExpanded)) {
                    CoroutineLauncher.launch(coroutineScope, null, new SheetTask(viewModel, null, 1), 3).invokeOnCompletion((kotlin.jvm.functions.Function1) new Listener(4, onDismiss));
                    return outerUnit;
                }
                CoroutineLauncher.launch(coroutineScope, null, new ZoomTask(likeItem, null, 2), 3);
                CoroutineLauncher.launch(coroutineScope, null, new SheetTask(viewModel, null, 0), 3);
                return outerUnit;
            }
            case 8: {
                RetryPolicy viewModel = (RetryPolicy)aCast;
                PageRequest ctx = (PageRequest)localOwnerB;
                CoroutineScope coroutineScope = (CoroutineScope)localSource;
                Callback callback = (Callback)localHolder;
                Marker marker = ScreenComposables.LOCAL;
                PlayerViewModel player = viewModel.player;
                // Signed-out users get a Follow navigation event and no request is made.
                if (!player.account().isLoggedIn()) {
                    viewModel.events.send(new NavigationEvent(NavigationTarget.Follow));
                } else {
                    MusicAccountRepository account = player.account();
                    String pageId = ctx.id;
                    Response library = (Response)account.library.getValue();
                    // Scans the library for the page id, and a null library counts as not
                    // followed. The task gets the negation, so a followed page sends false and an
                    // unfollowed one sends true.
                    boolean followed = false;
                    if (library != null) {
                        for (Object item : library.items) {
                            if (((PageRequest)item).id.equals(pageId)) {
                                followed = true;
                                break;
                            }
                        }
                    }
                    CoroutineLauncher.launch(coroutineScope, null, new FollowTask(viewModel, ctx, !followed, callback, null), 3);
                }
                return outerUnit;
            }
            case 9: {
                RetryPolicy viewModel = (RetryPolicy)aCast;
                String uuid = (String)localOwnerB;
                List pageReactionsJson = (List)localSource;
                ReactionState reaction = (ReactionState)localHolder;
                // A liked reaction is sent as the literal Liked; any other reaction sends its own
                // label.
                viewModel.repository.react(uuid, pageReactionsJson, reaction.isLiked() ? "Liked" : reaction.label);
                return outerUnit;
            }
            case 10: {
                ScrollState ss = (ScrollState)aCast;
                Density density = (Density)localOwnerB;
                Binding binding = (Binding)localSource;
                Binding pendingResolved = (Binding)localHolder;
                ss.density.setValue(density);
                ss.binding = binding;
                ss.pendingBinding = pendingResolved;
                return outerUnit;
            }
            case 11: {
                PageRef pageRef = (PageRef)localOwnerB;
                RetryPolicy viewModel = (RetryPolicy)localSource;
                LookupResult showing = (LookupResult)localHolder;
                PageItem track = MusicPlaybackController.trackOf(pageRef);
                // With no track nothing is submitted, but showing is still set false below.
                if (track != null) {
                    String id = track.id;
                    String title = track.title;
                    String artist = track.artist;
                    if (artist == null) {
                        String subtitle = track.subtitle;
                        if (subtitle != null) {
                            // A missing artist falls back to StringHelpers.firstSegment applied to
                            // the subtitle with the bullet separator, and to an empty string when
                            // there is no subtitle or that result is null.
                            artist = StringHelpers.firstSegment(subtitle, " \u2022 ");
                        } else {
                            artist = null;
                        }
                        if (artist == null) {
                            artist = "";
                        }
                    }
                    Integer seconds = null;
                    Number duration = track.durationMs;
                    if (duration != null) {
                        // Integer division truncates to whole seconds: 125999 ms gives 125; a null
                        // duration leaves seconds null.
                        seconds = (int) (duration.longValue() / 1000L);
                    }
                    viewModel.submit(NothingHelper.listOf(new TrackInfo(id, title, artist, seconds)));
                }
                showing.setValue(Boolean.FALSE);
                return outerUnit;
            }
            case 12: {
                JobHooks jobHooks = (JobHooks)aCast;
                LookupResult recoverFlag = (LookupResult)localSource;
                // The slots are passed out of order: ownerB as the list state, holder and source
                // as the two lookups, and ownerA as the hooks.
                ListHelpers.refresh((ListState)localOwnerB, (LookupResult)localHolder, recoverFlag, jobHooks);
                return outerUnit;
            }
            case 13: {
                WatchSync pendingFlag = (WatchSync)aCast;
                PlaybackSetupContinuation continuation = (PlaybackSetupContinuation)localOwnerB;
                PlaybackService mediaPlaybackService = (PlaybackService)localSource;
                PlaybackListener listener = (PlaybackListener)localHolder;
                PlaybackService.Companion companion = PlaybackService.Companion;
                // The pending mark and the elapsed-realtime start are set before the item is
                // checked, so both are set even when nothing is launched.
                pendingFlag.pending = true;
                pendingFlag.startedAt = SystemClock.elapsedRealtime();
                PendingItem pendingItem = (PendingItem)continuation.item;
                if (pendingItem != null) {
                    // This work runs on the service's own scope, not on a scope captured in the
                    // slots.
                    CoroutineLauncher.launch(mediaPlaybackService.coroutineScope, null, new PendingFailureAction(pendingFlag, pendingItem, listener, null, 26), 3);
                }
                return outerUnit;
            }
            case 14: {
                Iterable items = (List)aCast;
                Callback onAppended = (Callback)localOwnerB;
                LookupResult selection = (LookupResult)localHolder;
                Set existingIds = (Set)localSource;
                // The selection is cleared first, whether or not anything is appended.
                selection.setValue(null);
                ArrayList filteredItems = new ArrayList<>();
                for (Object element : items) {
                    PageItem m = (PageItem)element;
                    // Example: items with ids [1, 2, 3] and existingIds {2} pass [1, 3]; if every
                    // id is already present, the list stays empty and onAppended is not called.
                    if (!existingIds.contains(m.id)) {
                        filteredItems.add(element);
                    }
                }

                List filteredItemsList = !filteredItems.isEmpty() ? filteredItems : null;
                if (filteredItemsList != null) {
                    onAppended.invoke(filteredItemsList);
                }

                return outerUnit;
            }
            case 15: {
                Fetch fetchSource = (Fetch)aCast;
                CoroutineScope coroutineScope = (CoroutineScope)localOwnerB;
                PlayerViewModel viewModel = (PlayerViewModel)localSource;
                LookupResult pending = (LookupResult)localHolder;
                CoroutineLauncher.launch(coroutineScope, null, new FetchTask(viewModel, fetchSource, null, 1), 3);
                pending.setValue(null);
                return outerUnit;
            }
            case 16: {
                CoroutineScope coroutineScope = (CoroutineScope)aCast;
                LookupResult errorFlag = (LookupResult)localHolder;
                LikeAction likeAction = (LikeAction)localOwnerB;
                LookupResult onCompletion = (LookupResult)localSource;
                // As in branch 5, the error flag is raised before the coroutine is launched, and
                // the same holder is passed into it.
                errorFlag.setValue(true);
                CoroutineLauncher.launch(coroutineScope, null, new MusicSuspendAction(likeAction, onCompletion, errorFlag, null, 13), 3);
                return outerUnit;
            }
            case 17: {
                CommentsState state = (CommentsState)aCast;
                CommentItem reply = (CommentItem)localOwnerB;
                Callback onDone = (Callback)localSource;
                String text = (String)localHolder;
                // The reply target is cleared even when the reply has no thread id and nothing is
                // launched.
                state.replyTarget.setValue(null);
                ValueCallback callback = new ValueCallback(2, onDone, text);
                String threadId = reply.threadId;
                if (threadId != null) {
                    CoroutineLauncher.launch(state.scope, null, new MusicSuspendAction(state, threadId, reply, callback, null, 16), 3);
                }
                return outerUnit;
            }
            default: {
                MusicPlaybackController controller = (MusicPlaybackController)aCast;
                ArrayList tracks = (ArrayList)localOwnerB;
                QueueSource queueSource = (QueueSource)localSource;
                PlaylistArgs args = (PlaylistArgs)localHolder;
                // The start position is a random index drawn from the track list's index range,
                // and the boolean passed to setQueue is always true here.
                IndexRange range = NothingHelper.indices(tracks);
                RandomSource random = Randoms.DEFAULT;
                controller.setQueue(tracks, Ranges.random(range), true, QueueOrigins.create(queueSource, controller.host.context, (String)args.title, tracks, (OriginKind)args.origin));
                return outerUnit;
            }
        }
    }

    /**
     * Slot order here: scope in ownerA, flag in holder, first in ownerB, second in source;
     * branches 5 and 16 read the slots this way.
     */
    public SwitchTask(CoroutineScope coroutineScope, LookupResult flag, Object first, Object second, int stateId) {
        this.stateId = stateId;
        this.ownerA = coroutineScope;
        this.holder = flag;
        this.ownerB = first;
        this.source = second;
    }

    /**
     * The flag goes to holder and the third argument to source, with the first two in ownerA and
     * ownerB.
     */
    public SwitchTask(Object first, Object second, LookupResult flag, Object third, int stateId) {
        this.stateId = stateId;
        this.ownerA = first;
        this.ownerB = second;
        this.holder = flag;
        this.source = third;
    }

    /**
     * Plain positional order: first to ownerA, second to ownerB, third to source, fourth to
     * holder.
     */
    public SwitchTask(Object first, Object second, Object third, Object fourth, int stateId) {
        this.stateId = stateId;
        this.ownerA = first;
        this.ownerB = second;
        this.source = third;
        this.holder = fourth;
    }

    /**
     * Always builds branch 10, storing state, density, binding and pendingTarget in the slots that
     * branch reads.
     */
    public SwitchTask(final ScrollState state, final Density density, Binding binding, Binding pendingTarget, Binding extraBinding) {
        this.stateId = 10;
        this.ownerA = state;
        this.ownerB = density;
        this.source = binding;
        this.holder = pendingTarget;
    }
}
