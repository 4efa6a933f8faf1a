/*
 * Packs many unrelated one-argument callbacks into one Callback class. Each instance stores an
 * integer label plus two captured values, owner and payload. invoke casts those captures and its
 * argument to the types that label's branch expects, then runs that branch. The branches cover
 * text layout ranges, MSE player message handling, placing layout children, building lazy list
 * sections, snapshot read tracking and invalidation, database row binding, drawing and scroll
 * dispatch. The captures must match the label's casts, or invoke throws ClassCastException. Any
 * label without a case reaches the default branch, which launches a command coroutine.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;

import io.eltavan.mse.MseHostNative;
import io.eltavan.ui.AppViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import projectcommon.error.TechnicalException;
import kotlinx.coroutines.CoroutineScope;

// A single function object; label selects which of the bodies below runs.
public final class MultiLambda implements Callback {

    /**
     * Branch selector read by invoke; a value matched by no case falls to the default branch.
     */
    public final int label;
    /**
     * First captured value, cast per branch, such as a MsePlayer for label 9 or an EntryRow for
     * label 19.
     */
    public final Object owner;
    /**
     * Second captured value, cast per branch; it may be null where a branch checks for it, as
     * label 23 does.
     */
    public final Object payload;

    /**
     * Builds a label 10 callback; the layouter argument is not stored, only the paragraph and its
     * metrics.
     */
    public MultiLambda(final Layouter layouter, final TextBlock paragraph, final Metrics paragraphIntrinsics) {
        this(paragraph, 10, paragraphIntrinsics);
    }

    /**
     * Stores the three values unchanged for invoke to cast later.
     */
    public MultiLambda(final Object owner, final int label, final Object payload) {
        super();
        this.label = label;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Builds a label 19 row binder; tag only selects this overload and is not stored.
     */
    public MultiLambda(final EntryRow record, final String s, final ConstructorTag tag) {
        this(record, 19, s);
    }

    @Override
    public final Object invoke(final Object p) {
        switch (this.label) {
            case 10: {
                final TextBlock paragraph = (TextBlock)this.owner;
                final Metrics intrinsics = (Metrics)this.payload;
                final TextLayout layout = (TextLayout)p;
                // Covers the whole annotated text, from 0 to its length, so an empty text gives
                // the range 0 to 0.
                Layouter.applyRange(paragraph, intrinsics, layout, 0, layout.input.source.annotated.text.length());
                return UnitValue.INSTANCE;
            }
            // Handles one message from the native MSE host in a fixed order: the init timestamp,
            // PO-token rejection, the audio session, decoder failure, then the optional progress,
            // state, picture, details and watchNext objects. Each section is skipped when its
            // object is absent. The two failure checks return early, so nothing after them is
            // applied.
            case 9: {
                final MsePlayer msePlayer = (MsePlayer)this.owner;
                final BootSession bootSession = (BootSession)this.payload;
                final InitResult initResult = (InitResult)p;
                // Stamps the init time only when this callback's session is still the player's
                // session, so a message from a replaced session leaves the new session's stats
                // alone.
                if (msePlayer.session == bootSession) {
                    final PlaybackStats stats = msePlayer.stats;
                    if (stats != null) {
                        stats.initReceivedAt = stats.now();
                    }
                }
                Object value;
                // Comparing with TRUE lets a missing or false poRejected flag fall through.
                if (Equality.same(JsonFields.booleanOf(initResult, "poRejected"), Boolean.TRUE)) {
                    msePlayer.markFailure("po token rejected");
                    msePlayer.fail("po token rejected", new TechnicalException(12, "E60065", "googlevideo rejected the PO token (StreamProtectionStatus=3)", null));
                    return UnitValue.INSTANCE;
                }
                final AtomicStateRef audioSession = msePlayer.audioSession;
                Integer sessionId = null;
                NativeHost host;
                // A zero native handle means there is no host to ask, so the audio session id is
                // published as 0, the same as when the player is inactive.
                if (msePlayer.isActive() && (host = msePlayer.nativeHost()).handle != 0L) {
                    sessionId = MseHostNative.audioSessionId(host.handle);
                }
                else {
                    sessionId = 0;
                }
                audioSession.getClass();
                audioSession.updateState(null, sessionId);
                if (msePlayer.isActive()) {
                    value = msePlayer.state.getValue();
                    // The decoder check is skipped while playback already holds an ErrorState, so
                    // an existing error is not overwritten by a second failure report.
                    if (!(((StateHolder)value).playback instanceof ErrorState)) {
                        final NativeHost host2 = msePlayer.nativeHost();
                        final String failure = (host2.handle == 0L) ? null : MseHostNative.videoFailure(host2.handle);
                        if (failure != null) {
                            msePlayer.markFailure("video decoder failed");
                            msePlayer.fail("video decoder failed", new TechnicalException(12, "E60064", "video decoder failed: " + failure, null));
                            return UnitValue.INSTANCE;
                        }
                    }
                }
                final InitResult progressPart = JsonFields.objectOf(initResult, "progress");
                // Set to 1 only in the details section below.
                int hasChannelTitle = 0;
                progressBlock: {
                    if (progressPart != null) {
                        final String videoId = JsonFields.stringOf(progressPart, "videoId");
                        final String pendingId = msePlayer.pendingVideoId;
                        // While a load is pending, only progress for the pending id is accepted. A
                        // match completes the load: the id becomes current and the load timeout is
                        // cancelled.
                        if (pendingId != null) {
                            if (!Equality.same(videoId, pendingId)) {
                                // progress for a video other than the one being loaded
                                final PlaybackStats stats = msePlayer.stats;
                                // Counts the stale update and remembers its id, then skips the
                                // rest of the progress section.
                                if (stats != null) {
                                    ++stats.staleProgressCount;
                                    stats.staleVideoId = videoId;
                                }
                                break progressBlock;
                            }
                            msePlayer.pendingVideoId = null;
                            msePlayer.currentVideoId = videoId;
                            final CancellableTask timeoutJob = msePlayer.timeoutJob;
                            if (timeoutJob != null) {
                                timeoutJob.cancel(null);
                            }
                            msePlayer.timeoutJob = null;
                            // Clearing stats ends load tracking, so the later stats steps, which
                            // all null-check stats, do nothing for this video.
                            msePlayer.stats = null;
                        }
                        else {
                            // With no load pending, progress must belong to the current video,
                            // otherwise it is dropped.
                            if (!Equality.same(videoId, msePlayer.currentVideoId)) {
                                break progressBlock;
                            }
                        }
                        Long durationMs;
                        // Accepts either duration or durationMs, preferring duration; if both are
                        // missing the value is 0.
                        if ((durationMs = JsonFields.longOf(progressPart, "duration")) == null) {
                            if ((durationMs = JsonFields.longOf(progressPart, "durationMs")) == null) {
                                durationMs = 0L;
                            }
                        }
                        final Long seekableStartMs = JsonFields.longOf(progressPart, "seekableStartMs");
                        long seekableStart;
                        if (seekableStartMs != null) {
                            seekableStart = seekableStartMs;
                        }
                        else {
                            seekableStart = 0L;
                        }
                        final Long seekableEndMs = JsonFields.longOf(progressPart, "seekableEndMs");
                        long seekableEnd;
                        if (seekableEndMs != null) {
                            seekableEnd = seekableEndMs;
                        }
                        else {
                            seekableEnd = 0L;
                        }
                        final long duration = durationMs;
                        Long progressMs;
                        // Accepts either progress or positionMs, preferring progress; if both are
                        // missing the value is 0.
                        if ((progressMs = JsonFields.longOf(progressPart, "progress")) == null) {
                            if ((progressMs = JsonFields.longOf(progressPart, "positionMs")) == null) {
                                progressMs = 0L;
                            }
                        }
                        final AtomicStateRef progressState = msePlayer.progress;
                        long publishedDuration;
                        // A non-positive duration is published as -1; for example, 0 gives -1
                        // while 90000 stays 90000.
                        if (duration > 0L) {
                            publishedDuration = duration;
                        }
                        else {
                            publishedDuration = -1L;
                        }
                        final Long bufferedMs = JsonFields.longOf(progressPart, "bufferedMs");
                        long buffered;
                        if (bufferedMs != null) {
                            buffered = bufferedMs;
                        }
                        else {
                            buffered = 0L;
                        }
                        final Boolean seekableFlag = JsonFields.booleanOf(progressPart, "seekable");
                        boolean seekable;
                        if (seekableFlag != null) {
                            seekable = seekableFlag;
                        }
                        else {
                            // Without an explicit flag, content counts as seekable only when it
                            // has a positive duration.
                            seekable = duration > 0L;
                        }
                        final Boolean liveFlag = JsonFields.booleanOf(progressPart, "live");
                        boolean live;
                        if (liveFlag != null) {
                            live = liveFlag;
                        }
                        else {
                            // A missing live flag keeps the live value already held in state.
                            live = ((StateHolder)msePlayer.state.getValue()).live;
                        }
                        // The seekable end falls back when it does not exceed the start. For
                        // example, start 0, end 0 and duration 90000 give an end of 90000; if the
                        // duration is also 0, the end is 0.
                        Progress progress = new Progress(progressMs, publishedDuration, buffered, seekable, live, seekableStart, (seekableEnd > seekableStart) ? seekableEnd : ((duration > 0L) ? duration : 0L));
                        progressState.getClass();
                        progressState.updateState(null, progress);
                    }
                }
                final InitResult statePart = JsonFields.objectOf(initResult, "state");
                stateBlock: {
                    if (statePart != null) {
                        final String newState = JsonFields.stringOf(statePart, "newState");
                        if (newState != null) {
                            // First and last state are recorded only while a load is pending and
                            // stats exist.
                            if (msePlayer.pendingVideoId != null) {
                                final PlaybackStats stats = msePlayer.stats;
                                if (stats != null) {
                                    if (stats.firstStateAt == null) {
                                        stats.firstStateAt = stats.now();
                                    }
                                    stats.lastState = newState;
                                }
                            }
                            final Boolean playWhenReadyFlag = JsonFields.booleanOf(statePart, "playWhenReady");
                            boolean playWhenReady;
                            if (playWhenReadyFlag != null) {
                                playWhenReady = playWhenReadyFlag;
                            }
                            else {
                                playWhenReady = false;
                            }
                            final Boolean liveFlag = JsonFields.booleanOf(statePart, "live");
                            boolean live;
                            if (liveFlag != null) {
                                live = liveFlag;
                            }
                            else {
                                live = false;
                            }
                            PlaybackPhase phase;
                            // An unknown state name skips the whole state section through break
                            // stateBlock, so state stays unchanged.
                            switch (newState) {
                                case "idle": {
                                    phase = IdlePhase.INSTANCE;
                                    break;
                                }
                                case "ready": {
                                    phase = new ActiveState(playWhenReady, false, false);
                                    break;
                                }
                                case "buffering": {
                                    phase = new ActiveState(playWhenReady, true, false);
                                    break;
                                }
                                case "ended": {
                                    // ended always publishes as not playing, whatever
                                    // playWhenReady says.
                                    phase = new ActiveState(false, false, true);
                                    break;
                                }
                                case "error": {
                                    String code;
                                    Boolean canRetry;
                                    Boolean needReset;
                                    // When fields are absent, the code defaults to E60033,
                                    // canRetry to true and needReset to false; message may stay
                                    // null.
                                    phase = new ErrorState(new ErrorInfo(((code = JsonFields.stringOf(statePart, "code")) == null) ? "E60033" : code, JsonFields.stringOf(statePart, "message"), ((canRetry = JsonFields.booleanOf(statePart, "canRetry")) != null) ? canRetry : true, ((needReset = JsonFields.booleanOf(statePart, "needReset")) != null) ? needReset : false, null, 36));
                                    break;
                                }
                                default: {
                                    break stateBlock;
                                }
                            }
                            // An error cancels the load timeout, so the timeout cannot fire after
                            // the failure is already shown.
                            if (phase instanceof ErrorState) {
                                final CancellableTask timeoutJob = msePlayer.timeoutJob;
                                if (timeoutJob != null) {
                                    timeoutJob.cancel(null);
                                }
                                msePlayer.timeoutJob = null;
                            }
                            final AtomicStateRef state = msePlayer.state;
                            Object value3;
                            StateHolder stateHolder;
                            // Retries copyWith until compareAndSet succeeds, so a concurrent state
                            // writer cannot lose this update; copyWith may therefore run several
                            // times.
                            do {
                                value3 = state.getValue();
                                stateHolder = (StateHolder)value3;
                            } while (!state.compareAndSet(value3, StateHolder.copyWith(stateHolder, phase, null, live, false, null, 26)));
                        }
                    }
                }
                final InitResult picturePart = JsonFields.objectOf(initResult, "picture");
                if (picturePart != null) {
                    final Integer videoWidth = JsonFields.intOf(picturePart, "videoWidth");
                    int width;
                    if (videoWidth != null) {
                        width = videoWidth;
                    }
                    else {
                        width = 0;
                    }
                    final Integer videoHeight = JsonFields.intOf(picturePart, "videoHeight");
                    int height;
                    if (videoHeight != null) {
                        height = videoHeight;
                    }
                    else {
                        height = 0;
                    }
                    // A zero or missing width or height is ignored, so only a real size such as
                    // 1920 by 1080 is published.
                    if (width > 0 && height > 0) {
                        if (msePlayer.pendingVideoId != null) {
                            final PlaybackStats stats = msePlayer.stats;
                            if (stats != null && stats.firstPictureAt == null) {
                                stats.firstPictureAt = stats.now();
                            }
                        }
                        final AtomicStateRef state = msePlayer.state;
                        Object value4;
                        StateHolder stateHolder2;
                        do {
                            value4 = state.getValue();
                            stateHolder2 = (StateHolder)value4;
                        } while (!state.compareAndSet(value4, StateHolder.copyWith(stateHolder2, null, new VideoSize(width, height), false, false, null, 29)));
                    }
                }
                final InitResult detailsPart = JsonFields.objectOf(initResult, "details");
                if (detailsPart != null) {
                    final String videoId = JsonFields.stringOf(detailsPart, "videoId");
                    if (videoId != null) {
                        final String pendingId = msePlayer.pendingVideoId;
                        String expectedId;
                        // Details are matched against the pending id if a load is pending,
                        // otherwise against the current id; details for any other video are
                        // dropped.
                        if (pendingId == null) {
                            expectedId = msePlayer.currentVideoId;
                        }
                        else {
                            expectedId = pendingId;
                        }
                        if (videoId.equals(expectedId)) {
                            // Only details for the pending video stop the load timeout and record
                            // the details and channel-title times.
                            if (videoId.equals(msePlayer.pendingVideoId)) {
                                final PlaybackStats stats = msePlayer.stats;
                                if (stats != null) {
                                    if (JsonFields.stringOf(detailsPart, "channelTitle") != null) {
                                        hasChannelTitle = 1;
                                    }
                                    else {
                                        hasChannelTitle = 0;
                                    }
                                    if (stats.detailsAt == null) {
                                        stats.detailsAt = stats.now();
                                    }
                                    if (hasChannelTitle != 0 && stats.channelTitleAt == null) {
                                        stats.channelTitleAt = stats.now();
                                    }
                                }
                                final CancellableTask timeoutJob = msePlayer.timeoutJob;
                                if (timeoutJob != null) {
                                    timeoutJob.cancel(null);
                                }
                                msePlayer.timeoutJob = null;
                            }
                            final VideoDetails videoDetails = new VideoDetails(videoId, JsonFields.stringOf(detailsPart, "channelTitle"), JsonFields.stringOf(detailsPart, "channelUrl"));
                            final AtomicStateRef state = msePlayer.state;
                            Object value5;
                            StateHolder stateHolder3;
                            do {
                                value5 = state.getValue();
                                stateHolder3 = (StateHolder)value5;
                            } while (!state.compareAndSet(value5, StateHolder.copyWith(stateHolder3, null, null, false, false, videoDetails, 15)));
                        }
                    }
                }
                final InitResult watchNextPart = JsonFields.objectOf(initResult, "watchNext");
                // watchNext is posted only when both videoId and contents are present.
                if (watchNextPart != null) {
                    final String videoId = JsonFields.stringOf(watchNextPart, "videoId");
                    if (videoId != null) {
                        final String contents = JsonFields.stringOf(watchNextPart, "contents");
                        if (contents != null) {
                            msePlayer.watchNext.post(new WatchNextItem(videoId, contents));
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                final Animated animated = (Animated)this.owner;
                final TextStyleSpec textStyleSpec = (TextStyleSpec)this.payload;
                final Drawer drawer = (Drawer)p;
                final float scale = animated.state.scale.current();
                // The low 32 bits of the packed size are read back as float bits to give the
                // height.
                final float height = Float.intBitsToFloat((int)(drawer.size & 0xFFFFFFFFL));
                // A NaN scale, a NaN height or a zero height would make the pivot fraction below
                // meaningless, so the transform is skipped.
                if (!Float.isNaN(scale) && !Float.isNaN(height) && height != 0.0f) {
                    final float floatValue = ((Number)textStyleSpec.currentValue()).floatValue();
                    drawer.applyScaleX(Geometry.scaleXFor(drawer, floatValue));
                    drawer.applyScaleY(Geometry.scaleYFor(drawer, floatValue));
                    // Pivot y is (scale + height) / height; for example, scale 10 and height 100
                    // give 1.1. x stays centred at 0.5.
                    drawer.applyOrigin(OriginPacker.pack(0.5f, (scale + height) / height));
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                final List items = (List)this.owner;
                final ItemFilter filter = (ItemFilter)this.payload;
                final Measurer placer = (Measurer)p;
                final ArrayList matching = FontDefaults.matching(items, filter.criteria);
                // A null match list places nothing.
                if (matching != null) {
                    for (int index = 0, size = matching.size(); index < size; ++index) {
                        final Dimensions dimensions = (Dimensions)matching.get(index);
                        final Placeable placeable = (Placeable)dimensions.label;
                        final ValueProvider provider = (ValueProvider)dimensions.owner;
                        long offset;
                        // A child without an offset provider is placed at packed offset 0.
                        if (provider != null) {
                            offset = ((PackedOffset)provider.compute()).packed;
                        }
                        else {
                            offset = 0L;
                        }
                        Measurer.placeAtOffset(placer, placeable, offset);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                final RemoteCall remoteCall = (RemoteCall)this.owner;
                final Object entries = this.payload;
                // Joins the call's string form and the label of the entry at index p; an index out
                // of range throws.
                return remoteCall + "-" + ((Dimensions)((List)entries).get((Integer)p)).label;
            }
            case 5: {
                final CoroutineScope scope = (CoroutineScope)this.owner;
                final ItemRepository reporter = (ItemRepository)this.payload;
                final ItemRef videoItem = (ItemRef)p;
                // getClass acts as a null check on the item before the download coroutine is
                // launched in scope.
                videoItem.getClass();
                CoroutineLauncher.launch(scope, null, new DownloadCoroutine2(reporter, videoItem, null, 20), 3);
                return UnitValue.INSTANCE;
            }
            case 4: {
                final Measurer measurer = (Measurer)this.owner;
                final Config config = (Config)this.payload;
                return new Relay(measurer, (Map)p, config);
            }
            case 3: {
                final Relay relay = (Relay)this.owner;
                final Object value6 = this.payload;
                final EffectScope effectScope = (EffectScope)p;
                // Offers the value to the sink first, then returns a label 2 Thunk that captures
                // the relay and the value.
                relay.sink.offer(value6);
                return new Thunk(relay, 2, value6);
            }
            case 2: {
                final Sizer sizer = (Sizer)this.owner;
                final Renderer renderer = (Renderer)this.payload;
                final int itemIndex = (Integer)p;
                final SpanLayout pager = (SpanLayout)sizer.layout;
                final int lineCount = pager.lineCount;
                // Measures the item with constraints that start at offset 0 and cover the item's
                // span.
                final int span = pager.spanOf(itemIndex);
                return renderer.measureItem(itemIndex, sizer.constraintsFor(0, span), 0, span, renderer.itemConfig);
            }
            case 1: {
                final SpanLayout pager2 = (SpanLayout)this.owner;
                final Sizer constraints = (Sizer)this.payload;
                final PageResult line = pager2.lineAt((Integer)p);
                int itemIndex = line.firstIndex;
                final List spans = line.spans;
                final ArrayList list = new ArrayList(spans.size());
                int start = 0;
                // Each span in the line takes the next item index, starting at firstIndex, and a
                // constraint range that begins where the previous span ended. For example, spans 2
                // and 1 from item 5 give item 5 at start 0, width 2, and item 6 at start 2, width
                // 1.
                for (int index = 0, size = spans.size(); index < size; ++index) {
                    final int span = (int)((GridSpan)spans.get(index)).size;
                    final int intValue3 = itemIndex;
                    final long packed = constraints.constraintsFor(start, span);
                    final PackedConstraints constraints2 = new PackedConstraints(packed);
                    list.add(new Dimensions(intValue3, constraints2));
                    ++itemIndex;
                    start += span;
                }
                return list;
            }
            case 0: {
                final SaveStep saveStep = (SaveStep)this.owner;
                final Request request = (Request)this.payload;
                final EffectScope effectScope = (EffectScope)p;
                // Queues the request and raises the saving flag before returning a label 1 Thunk
                // over the step and the request.
                saveStep.queue.push(request);
                saveStep.saving.setValue(Boolean.TRUE);
                return new Thunk(saveStep, 1, request);
            }
            case 11: {
                final ObservationTracker tracker = (ObservationTracker)this.owner;
                final ObservedScope scope = (ObservedScope)this.payload;
                // Pairs each read value with the scope that read it.
                tracker.reads.add(new ReadRecord(p, scope));
                return UnitValue.INSTANCE;
            }
            case 12: {
                final Set set = (Set)this.owner;
                final ObservationTracker tracker = (ObservationTracker)this.payload;
                // Only values in the changed set matter; the value's entry is removed from the
                // index while its scopes are collected as invalidated.
                if (set.contains(p)) {
                    final MutableScatterMap scopeIndex = tracker.index;
                    final MutableScatterSet invalidated = tracker.invalidated;
                    final Object found = scopeIndex.remove(p);
                    if (found != null) {
                        // An index entry is either a single scope or a set of scopes that all
                        // observed the same value.
                        if (found instanceof MutableScatterSet) {
                            final MutableScatterSet bag = (MutableScatterSet)found;
                            final Object[] elements = bag.elements;
                            final long[] metadata = bag.metadata;
                            // last is the index of the final metadata group; a metadata array
                            // shorter than 2 leaves no group to scan.
                            final int last = metadata.length - 2;
                            if (last >= 0) {
                                // walk the occupied slots, eight metadata bytes per group
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // The mask test skips a group in which no slot is occupied.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // count is 8 for every group before the last and 7 for the
                                        // last one: with group equal to last, ~0 >>> 31 is 1.
                                        final int count = 8 - (~(group - last) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            // A metadata byte below 128 marks an occupied slot,
                                            // whose element sits at group * 8 + slot.
                                            if ((0xffL & word) < 128L) {
                                                invalidated.add((ObservedScope)elements[(group << 3) + slot]);
                                            }
                                            word >>= 8;
                                        }
                                        // A count below 8 means the last group has just been
                                        // scanned, so the walk ends.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == last) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        }
                        else {
                            invalidated.add((ObservedScope)found);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                final List choices = (List)this.owner;
                final AiState state = (AiState)this.payload;
                final ListBuilder listBuilder = (ListBuilder)p;
                listBuilder.getClass();
                final LibraryRowKey itemKey = new LibraryRowKey(7);
                // Adds one list item per choice; the key and content type providers read from the
                // same list.
                final int count = choices.size();
                final Slot key = new Slot(itemKey, 23, choices);
                final ItemProvider contentType = new ItemProvider(14, choices);
                final AiRowContent itemSource = new AiRowContent(choices, state, 1);
                listBuilder.items(count, key, contentType, new ComposableLambda(itemSource, true, 802480018));
                return UnitValue.INSTANCE;
            }
            case 14: {
                final GroupContent content = (GroupContent)this.owner;
                final RetryPolicy policy = (RetryPolicy)this.payload;
                final ListBuilder listBuilder2 = (ListBuilder)p;
                listBuilder2.getClass();
                // The head row is always added. The primary and secondary sections, each a header
                // followed by its rows, are added only when non-empty.
                ListBuilder.item(listBuilder2, "head", new ComposableLambda(new LibraryListRow(7, content), true, -397544628), 2);
                final ArrayList primary = content.primaryItems;
                final ArrayList secondary = content.secondaryItems;
                if (!primary.isEmpty()) {
                    ListBuilder.item(listBuilder2, "pl", SectionContents.primaryHeader, 2);
                    final LibraryRowKey itemKey = new LibraryRowKey(8);
                    final int count = primary.size();
                    final Slot key = new Slot(itemKey, 28, primary);
                    final KeyedItemProvider contentType = new KeyedItemProvider(6, primary);
                    final LibraryRowContent rowContent = new LibraryRowContent(primary, policy, 1);
                    listBuilder2.items(count, key, contentType, new ComposableLambda(rowContent, true, 802480018));
                }
                if (!secondary.isEmpty()) {
                    ListBuilder.item(listBuilder2, "fo", SectionContents.secondaryHeader, 2);
                    final LibraryRowKey itemKey = new LibraryRowKey(9);
                    final int count = secondary.size();
                    final Slot key = new Slot(itemKey, 29, secondary);
                    final KeyedItemProvider contentType = new KeyedItemProvider(7, secondary);
                    final LibraryRowContent rowContent = new LibraryRowContent(secondary, policy, 2);
                    listBuilder2.items(count, key, contentType, new ComposableLambda(rowContent, true, 802480018));
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                final Response response = (Response)this.owner;
                final RetryPolicy policy = (RetryPolicy)this.payload;
                final ListBuilder listBuilder3 = (ListBuilder)p;
                listBuilder3.getClass();
                ListBuilder.item(listBuilder3, "new", new ComposableLambda(new LibraryListRow(8, policy), true, -713070948), 2);
                final List playlists = response.playlists;
                final LibraryRowKey itemKey = new LibraryRowKey(10);
                final int count = playlists.size();
                final Slot key = new Slot(itemKey, 27, playlists);
                final ItemProvider contentType = new ItemProvider(17, playlists);
                final NewItemRowContent rowContent = new NewItemRowContent(playlists, policy, 1);
                listBuilder3.items(count, key, contentType, new ComposableLambda(rowContent, true, 802480018));
                // The empty placeholder appears for one playlist as well as for none.
                if (playlists.size() <= 1) {
                    ListBuilder.item(listBuilder3, "empty", SectionContents.emptyPlaceholder, 2);
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                final OffsetNode node = (OffsetNode)this.owner;
                final Placeable placeable2 = (Placeable)this.payload;
                final Measurer placer = (Measurer)p;
                // rtlAware nodes use placeRelative, which mirrors x in right-to-left layouts;
                // other nodes are placed at absolute pixels with z-index 0.
                if (node.rtlAware) {
                    Measurer.placeRelative(placer, placeable2, placer.toPixels(node.x), placer.toPixels(node.y));
                }
                else {
                    placer.place(placeable2, placer.toPixels(node.x), placer.toPixels(node.y), 0.0f);
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                final LambdaOffsetNode node = (LambdaOffsetNode)this.owner;
                final Placeable placeable3 = (Placeable)this.payload;
                final Measurer placer = (Measurer)p;
                // The offset lambda runs during placement. The packed long holds x in the high 32
                // bits and y in the low 32; for example, x 3 and y 5 pack as 0x0000000300000005.
                final long offset = ((PackedOffset)node.offset.invoke(placer)).packed;
                if (node.rtlAware) {
                    Measurer.placeRelativeAt(placer, placeable3, (int)(offset >> 32), (int)(offset & 0xFFFFFFFFL));
                }
                else {
                    Measurer.placeAt(placer, placeable3, (int)(offset >> 32), (int)(offset & 0xFFFFFFFFL), null, 12);
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                final ShiftNode node = (ShiftNode)this.owner;
                final Placeable placeable4 = (Placeable)this.payload;
                final Measurer placer2 = (Measurer)p;
                // Same rule as label 16: relative placement when rtlAware, absolute placement
                // otherwise.
                if (node.rtlAware) {
                    Measurer.placeRelative(placer2, placeable4, placer2.toPixels(node.x), placer2.toPixels(node.y));
                }
                else {
                    placer2.place(placeable4, placer2.toPixels(node.x), placer2.toPixels(node.y), 0.0f);
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                final EntryRow record = (EntryRow)this.owner;
                final String s2 = (String)this.payload;
                final RowWriter rowWriter = (RowWriter)p;
                // Binds thirteen columns by zero-based index in a fixed order that must match the
                // statement's placeholders; index 11 gets the captured string and index 12 the
                // current epoch millis.
                rowWriter.bindText(0, record.id);
                rowWriter.bindText(1, record.name);
                rowWriter.bindText(2, record.subtitle);
                rowWriter.bindText(3, record.imageUrl);
                rowWriter.bindLong(4, record.count);
                rowWriter.bindLong(5, record.position);
                rowWriter.bindLong(6, record.createdAt);
                rowWriter.bindLong(7, record.updatedAt);
                rowWriter.bindLong(8, record.status);
                rowWriter.bindText(9, ApiClient.encode(record.tags));
                rowWriter.bindText(10, record.origin);
                rowWriter.bindText(11, s2);
                rowWriter.bindLong(12, SystemTime.current.instant().toEpochMillis());
                return UnitValue.INSTANCE;
            }
            case 20: {
                final PictureSource source = (PictureSource)this.owner;
                final Callback loader = (Callback)this.payload;
                final UnitValue unit = (UnitValue)p;
                final Key loaderKey = source.loaderKey;
                Output output;
                // A missing key and a null loader result both return a failure value instead of
                // throwing.
                if (loaderKey != null && (output = (Output)loader.invoke(loaderKey)) != null) {
                    return output;
                }
                return MathFloat.failure(new IllegalStateException("no image loader"));
            }
            case 21: {
                final AppViewModel viewModel = (AppViewModel)this.owner;
                final PlaylistBackup backup = (PlaylistBackup)this.payload;
                final boolean replace = (Boolean)p;
                viewModel.getClass();
                // replace is the boolean passed to invoke; the restore runs through
                // launchReporting with its error code and message.
                viewModel.launchReporting("E50005", "playlist restore failed", new Block(viewModel, backup, replace, null));
                return UnitValue.INSTANCE;
            }
            case 22: {
                final ReadOnlyState color = (ReadOnlyState)this.owner;
                final ReadOnlyState dotRadius = (ReadOnlyState)this.payload;
                final PaintScope scope = (PaintScope)p;
                // Draws a ring 2 units wide whose radius is cut by half the stroke, so the outer
                // edge stays at indicatorSize / 2. For example, a radius of 12px and a stroke of
                // 2px draw the path at 11px.
                final float strokeWidth = scope.toPx(2.0f);
                final long packedColor = ((Time)color.getValue()).value;
                final float radius = scope.toPx(Dimens.indicatorSize / 2.0f);
                final float half = strokeWidth / 2.0f;
                PaintScope.drawRing(scope, packedColor, radius - half, 0L, new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 108);
                // The solid dot is drawn only while dotRadius is above zero; it is also inset by
                // half the stroke.
                if (FloatValue.compare(((FloatValue)dotRadius.getValue()).value, 0.0f) > 0) {
                    PaintScope.drawRing(scope, ((Time)color.getValue()).value, scope.toPx(((FloatValue)dotRadius.getValue()).value) - half, 0L, SolidFill.INSTANCE, 108);
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                final SchedulerState schedulerState = (SchedulerState)this.owner;
                final MutableScatterSet set4 = (MutableScatterSet)this.payload;
                // Every value is recorded in the scheduler; the extra set is optional and filled
                // only when given.
                schedulerState.record(p);
                if (set4 != null) {
                    set4.add(p);
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                final RecompositionLoop recomposer = (RecompositionLoop)this.owner;
                final Throwable cause = (Throwable)this.payload;
                final Throwable jobCause = (Throwable)p;
                // Under the lock, a job failure that is not a cancellation is attached to the
                // close cause as suppressed. The cause, possibly null, is then stored and the
                // state set to ShutDown.
                synchronized (recomposer.lock) {
                    if (cause != null && jobCause != null && !(jobCause instanceof CancellationException)) {
                        CoreSupport.addSuppressed(cause, jobCause);
                    }
                    recomposer.closeCause = cause;
                    final AtomicStateRef state = recomposer.stateFlow;
                    state.getClass();
                    state.updateState(null, LoopState.ShutDown);
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                final ArtworkStore store = (ArtworkStore)this.owner;
                final ArtworkRequest request = (ArtworkRequest)this.payload;
                final ArtworkKey key = (ArtworkKey)p;
                key.getClass();
                return ((ArtworkLoader)store.loader).load(key.id, request.size, key.version);
            }
            case 26: {
                final TransitionHolder holder = (TransitionHolder)this.owner;
                final Screen from = (Screen)this.payload;
                final Screen to = (Screen)p;
                // Publishes a transition from the captured screen to the argument screen.
                final ScreenTransition transition = new ScreenTransition(from, to);
                holder.current.setValue(transition);
                return UnitValue.INSTANCE;
            }
            case 27: {
                final ScrollDispatcher dispatcher = (ScrollDispatcher)this.owner;
                final ScrollAnimator animator2 = (ScrollAnimator)this.payload;
                final ScrollDelta scrollDelta = (ScrollDelta)p;
                // The delta is placed on the animator's axis, 1 for horizontal and 2 otherwise,
                // and negated when reversed before dispatch.
                final float sign = scrollDelta.reversed ? -1.0f : 1.0f;
                final long delta = scrollDelta.delta;
                long offset;
                if (animator2.orientation == Axis.Horizontal) {
                    offset = PackedPoint.withAxis(0.0f, 1, delta);
                }
                else {
                    offset = PackedPoint.withAxis(0.0f, 2, delta);
                }
                dispatcher.dispatch(PackedPoint.times(offset, sign), 1);
                return UnitValue.INSTANCE;
            }
            case 28: {
                final MutableFlag flag = (MutableFlag)this.owner;
                final SearchScreenState searchState = (SearchScreenState)this.payload;
                final ToastLaunchState toastLaunchState = (ToastLaunchState)p;
                toastLaunchState.getClass();
                // The flag is cleared for every result; the message and trigger change only when a
                // toast message exists.
                flag.setValue(Boolean.FALSE);
                final String toastMessage = toastLaunchState.message;
                if (toastMessage != null) {
                    searchState.message.setValue(toastMessage);
                    Signals.fire(searchState.trigger);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Any label not listed above ends here and launches the command handling in scope.
                final CoroutineScope scope = (CoroutineScope)this.owner;
                final CommandHandler handler = (CommandHandler)this.payload;
                final Command command = (Command)p;
                CoroutineLauncher.launch(scope, null, new HandleCommandTask(handler, command, null, 26), 1);
                return UnitValue.INSTANCE;
            }
        }
    }
}
