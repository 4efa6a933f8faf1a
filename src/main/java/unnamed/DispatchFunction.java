/*
 * Single-argument callback whose behaviour is picked by kind, with two captured objects, first and
 * second, whose types depend on kind. invoke casts first, second and the argument to the types
 * that kind expects, so a kind paired with the wrong objects fails with a ClassCastException. The
 * cases cover completion handlers, slider and drag input, download progress, list rendering,
 * canvas drawing, search launches, and playlist and bucket database writes. Cases 3, 6, 12, 13,
 * 17, 18, 20 and 28 return a computed value; the rest return Unit.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.io.IOException;
import java.util.ArrayList;
import kotlin.Unit;
import java.util.List;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlinx.coroutines.CoroutineScope;
import app.cash.sqldelight.TransactionWithoutReturn;

// One callback class shared by many call sites; kind selects the behaviour.
public final class DispatchFunction implements Callback {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchFunction(Object first, int i, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatFromBits;
        switch (this.kind) {
            case 0:
                // The Throwable argument is cast but unused; the listener gets the captured event
                // whatever the error is.
                Listener eventListener = (Listener) this.first;
                Event pendingEvent = (Event) this.second;
                Throwable error = (Throwable) obj;
                eventListener.handle(pendingEvent);
                return Unit.INSTANCE;
            case 1:
                Slider slider = (Slider) this.first;
                SliderState sliderState = (SliderState) this.second;
                Pointer pointer = (Pointer) obj;
                long rawPosition = pointer.position;
                // For a reversed slider, the pointer offset is negated before it is read.
                if (slider.isReversed()) {
                    floatFromBits = -1.0f;
                } else {
                    floatFromBits = 1.0f;
                }
                long position = Offset.times(rawPosition, floatFromBits);
                // The position long holds two float bit patterns. Vertical sliders take the low 32
                // bits and all others the high 32 bits.
                if (slider.orientation == Orientation.Vertical) {
                    floatFromBits = Float.intBitsToFloat((int) (position & 4294967295L));
                } else {
                    floatFromBits = Float.intBitsToFloat((int) (position >> 32));
                }
                // The track maps the float to a slider value, which becomes the new state.
                SliderState.update(sliderState, slider.track.toValue(floatFromBits));
                return Unit.INSTANCE;
            case 2:
                UpdateManager updateManager = (UpdateManager) this.first;
                ReleaseInfo apkFile = (ReleaseInfo) this.second;
                long longValue = ((Long) obj).longValue();
                // The Long argument is published together with the release size as a Downloading
                // status under the release's key.
                updateManager.publishPending(UpdatePartsKt.releaseKey(apkFile), new UpdateStatus.Downloading(longValue, apkFile.size));
                return Unit.INSTANCE;
            case 3:
                Builder watchBuilder = (Builder) this.first;
                Object ownerValue = this.second;
                ((Owner) obj).getClass();
                // The getClass calls throw on a null argument or a null captured owner, before the
                // builder's owner is set and wrapped.
                ownerValue.getClass();
                watchBuilder.owner = ownerValue;
                Wrapper wrapper = new Wrapper(watchBuilder, 0, ownerValue);
                return wrapper;
            case 4:
                Placeable placeable = (Placeable) this.first;
                LookupResult mutableState = (LookupResult) this.second;
                Measurer measurer = (Measurer) obj;
                measurer.getClass();
                // x is the state's float rounded to an int, and y is 0.
                measurer.placeRelative(placeable, MathUtils.roundToInt(((Number) mutableState.getValue()).floatValue()), 0, 0.0f);
                return Unit.INSTANCE;
            case 5:
                Host host = (Host) this.first;
                MusicPlaybackController controller = (MusicPlaybackController) this.second;
                PageItem clicked = (PageItem) obj;
                clicked.getClass();
                // Any state value that is not a ScriptState, including null, yields an empty block
                // list, so the queue becomes empty.
                Object value = host.context.state.flow.getValue();
                ScriptState scriptState = null;
                if (value instanceof ScriptState) {
                    scriptState = (ScriptState) value;
                }
                Iterable blocks = scriptState != null ? scriptState.blocks : null;
                if (blocks == null) {
                    blocks = EmptyList.INSTANCE;
                }
                ArrayList allItems = new ArrayList();
                // Flattens the items of every block in order, then keeps only those whose kind is
                // "video".
                for (ListBlock block : (Iterable<ListBlock>) blocks) {
                    Lists.addAll(block.items, allItems);
                }
                ArrayList videoItems = new ArrayList();
                for (Object candidate : allItems) {
                    if (Checks.areEqual(((PageItem) candidate).kind, "video")) {
                        videoItems.add(candidate);
                    }
                }
                // Finds the clicked item's position among the videos by id. For example, videos
                // with ids a, b and c and a click on b start the queue at 1; an id that is not
                // found starts it at 0.
                int clickedIndex = -1;
                int index = 0;
                for (PageItem video : (ArrayList<PageItem>) videoItems) {
                    if (Checks.areEqual(video.id, clicked.id)) {
                        clickedIndex = index;
                        break;
                    }
                    index++;
                }
                MusicPlaybackController.queueVideosWithDefaults(controller, videoItems, clickedIndex >= 0 ? clickedIndex : 0, null, 12);
                return Unit.INSTANCE;
            case 6:
                AppComponents appComponents = (AppComponents) this.first;
                ScreenStack sink = (ScreenStack) this.second;
                // What is pushed is a screen of the home's stack (a page, an event's screen).
                Destination item = (Destination) obj;
                item.getClass();
                ((AtomicStateRef) appComponents.uiState.ref).set(null, Boolean.FALSE);
                return sink.add(item);
            case 7:
                CoroutineScope playerScope = (CoroutineScope) this.first;
                MessageHost request = (MessageHost) this.second;
                String query = (String) obj;
                query.getClass();
                CoroutineLauncher.launch(playerScope, null, new SearchAction(request, query, null, 12), 3);
                return Unit.INSTANCE;
            case 8:
                Callback callback = (Callback) this.first;
                ClosedFloatingPointRange closedFloatingPointRange = (ClosedFloatingPointRange) this.second;
                // Clamps the float into the range before forwarding it; for example, 1.4 in 0..1
                // becomes 1.0.
                callback.invoke(Floats.clamp((Float) obj, closedFloatingPointRange));
                return Unit.INSTANCE;
            case 9:
                ClosedFloatingPointRange closedFloatingPointRange2 = (ClosedFloatingPointRange) this.first;
                LookupResult mutableState2 = (LookupResult) this.second;
                Float f = (Float) obj;
                // A null float is stored as null; any other value is clamped into the range first.
                if (f == null) {
                    f = null;
                } else {
                    f = Float.valueOf(Floats.clamp(f.floatValue(), closedFloatingPointRange2));
                }
                mutableState2.setValue(f);
                return Unit.INSTANCE;
            case 10:
                Tracker tracker = (Tracker) this.first;
                Slot slot = (Slot) this.second;
                Marker marker = (Marker) obj;
                Unit unit = Unit.INSTANCE;
                // Disposes and clears the tracker's handle, then completes the slot's deferred
                // with Unit and clears it. The marker argument is unused, and the null checks make
                // a repeat call do nothing more.
                Disposable disposable = tracker.disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                tracker.disposable = null;
                Deferred deferred = slot.deferred;
                if (deferred != null) {
                    deferred.complete(unit);
                }
                slot.deferred = null;
                return unit;
            case 11:
                CoroutineScope playerScope2 = (CoroutineScope) this.first;
                Spec typeToken = (Spec) this.second;
                Token term = (Token) obj;
                CoroutineLauncher.launch(playerScope2, null, new SearchAction(term, typeToken, null, 19), 3);
                return Unit.INSTANCE;
            case 12:
                Cache playlistCache = (Cache) this.first;
                String parentId = (String) this.second;
                TransactionWithoutReturn event = (TransactionWithoutReturn) obj;
                // Inserts a playlist row with now passed twice and parentId, reads the new id back
                // through select, then loads that row and returns its id, version and title.
                long now = Cache.now(playlistCache);
                playlistCache.writer.insert(now, now, parentId);
                PlaylistStatements writer = playlistCache.writer;
                long playlistId = ((Number) writer.select().executeAsOne()).longValue();
                SortOrder sortOrder = SortOrder.INSTANCE;
                Binder mapper = new Binder(5);
                PlaylistRow selectQuery = (PlaylistRow) new Holder(writer, playlistId, mapper, 3).executeAsOne();
                String rowTitle = selectQuery.title;
                long rowId = selectQuery.id;
                long rowVersion = selectQuery.version;
                return new ListCategory(rowId, rowVersion, rowTitle);
            case 13:
                Change change = (Change) this.first;
                Cache playlistCache2 = (Cache) this.second;
                TransactionWithoutReturn event2 = (TransactionWithoutReturn) obj;
                MediaUri itemId = change.uri;
                String title = change.title;
                // Buckets are matched by the uri's path; existing is the row with that path, if
                // any.
                String path = UriUtils.toPath(itemId);
                PlaylistStatements bucketCache = playlistCache2.statements;
                bucketCache.getClass();
                PlaylistDatabase db = (PlaylistDatabase) bucketCache.database;
                path.getClass();
                BucketOrder bucketQueries = BucketOrder.INSTANCE;
                BucketLambda uriMapper = new BucketLambda(28);
                BucketRow existing = (BucketRow) new BucketByUriQuery(bucketCache, path, uriMapper, 0).executeAsOneOrNull();
                long timestamp = Cache.now(playlistCache2);
                Long parent = change.parentId;
                // A parent id is kept only if a bucket with that id exists; otherwise the row is
                // written with a null parent.
                if (parent != null) {
                    long longValue2 = parent.longValue();
                    PlaylistOrder bucketQueries2 = PlaylistOrder.INSTANCE;
                    BucketLambda parentMapper = new BucketLambda(25);
                    if (new Holder(bucketCache, longValue2, parentMapper, 0).executeAsOneOrNull() == null) {
                        parent = null;
                    }
                } else {
                    parent = null;
                }
                long id2;
                // An existing row is updated and undeleted. With a null parent, COALESCE keeps the
                // current parent only if that parent exists and is not deleted; otherwise the
                // parent becomes null.
                if (existing != null) {
                    long existingId = existing.id;
                    db.execute(-313473616, "UPDATE bucket SET\n    parentId = COALESCE(?, (SELECT p.id FROM bucket AS p WHERE p.id = bucket.parentId AND p.deleted = 0)),\n    name = ?, aliasName = ?, deleted = 0, updatedAt = ?\nWHERE id = ?", new UpdateArgs(parent, title, timestamp, existingId));
                    bucketCache.invalidate(-313473616, new Invalidation(5));
                    id2 = existing.id;
                } else {
                    // A new row is inserted undeleted, and its id is then read back with a
                    // separate query.
                    db.execute(1380850592, "INSERT INTO bucket(parentId, uri, name, aliasName, deleted, createdAt, updatedAt)\nVALUES (?, ?, ?, ?, 0, ?, ?)", new InsertArgs(parent, path, title, timestamp, timestamp));
                    bucketCache.invalidate(1380850592, new BucketLambda(23));
                    id2 = ((Number) QueryFactory.create(1890743849, db, "Bucket.sq", new BucketLambda(27)).executeAsOne()).longValue();
                }
                PlaylistOrder bucketQueries3 = PlaylistOrder.INSTANCE;
                BucketLambda idMapper = new BucketLambda(25);
                // In both branches the row is re-read by id and mapped.
                return BucketMapper.map((BucketRow) new Holder(bucketCache, id2, idMapper, 0).executeAsOne());
            case 14:
                Player player = (Player) this.first;
                Frame frame = (Frame) this.second;
                Canvas canvas = (Canvas) obj;
                // Cases 14, 15 and the default each begin the canvas and then draw a player at a
                // frame. Case 15 takes the player from the layer, and the default builds the frame
                // from the timing's timestamp.
                canvas.begin();
                Drawing.draw$default(canvas, player, frame, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 15:
                Layer layer = (Layer) this.first;
                Frame frame2 = (Frame) this.second;
                Canvas canvas2 = (Canvas) obj;
                canvas2.begin();
                Drawing.draw$default(canvas2, layer.player, frame2, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 16:
                PendingAction pendingAction = (PendingAction) this.first;
                Subscriber subscriber = (Subscriber) this.second;
                Throwable error2 = (Throwable) obj;
                ((Subscriptions) pendingAction.subscriptions).unregister(subscriber);
                return Unit.INSTANCE;
            case 17:
                Predicate predicate = (Predicate) this.first;
                CachePolicy adjustedDir = (CachePolicy) this.second;
                boolean equal = ((Matcher) obj).matches(predicate);
                // dirty is sticky: it stays true once any call has matched. The return value is
                // true only while nothing has matched yet, and false from the first match on.
                if (adjustedDir.dirty || equal) {
                    equal = true;
                } else {
                    equal = false;
                }
                adjustedDir.dirty = equal;
                return Boolean.valueOf(!equal);
            case 18:
                Snapshot snapshot = (Snapshot) this.first;
                CachePolicy adjustedDir2 = (CachePolicy) this.second;
                boolean test = ((Matcher) obj).test(snapshot);
                if (adjustedDir2.dirty || test) {
                    test = true;
                } else {
                    test = false;
                }
                adjustedDir2.dirty = test;
                return Boolean.valueOf(!test);
            case 19:
                Toggles toggles = (Toggles) this.first;
                Frame graph = (Frame) this.second;
                Canvas canvas3 = (Canvas) obj;
                canvas3.begin();
                // The overlay is drawn only when at least one of the two toggles is on.
                if (((Boolean) toggles.enabled.getValue()).booleanValue() || ((Boolean) toggles.visible.getValue()).booleanValue()) {
                    Drawing.drawOverlay$default(canvas3, graph, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            case 20:
                Loader loader = (Loader) this.first;
                okio.Path locator = (okio.Path) this.second;
                String name = (String) obj;
                name.getClass();
                // Returns whether a file with the argument's name exists under the locator in the
                // loader's storage.
                return Boolean.valueOf(LibraryNamesKt.exists((okio.FileSystem) loader.storage, locator.resolve(name)));
            case 21:
                Monitor storeWriter = (Monitor) this.first;
                Finisher finisher = (Finisher) this.second;
                ((IOException) obj).getClass();
                synchronized (storeWriter) {
                    finisher.finish();
                }
                return Unit.INSTANCE;
            case 22:
                Settings settings = (Settings) this.first;
                LookupResult mutableState3 = (LookupResult) this.second;
                String text = (String) obj;
                text.getClass();
                String normalized = Normalizer.normalize(text);
                // The flag records whether normalizing changed the text; the normalized text is
                // what gets stored.
                mutableState3.setValue(Boolean.valueOf(!normalized.equals(text)));
                settings.getClass();
                settings.valueState.setValue(normalized);
                return Unit.INSTANCE;
            case 23:
                Layout projection = (Layout) this.first;
                Drag magnifierState = (Drag) this.second;
                // Uses the same axis choice as case 1, without reversal. The node maps the
                // coordinate, and the result is applied to its animator.
                long position2 = Offset.times(((Pointer) obj).position, 1.0f);
                Orientation dragOrientation = magnifierState.orientation;
                DragConfig defaultConfig = DragConfigs.DEFAULT;
                if (dragOrientation == Orientation.Vertical) {
                    floatFromBits = Float.intBitsToFloat((int) (position2 & 4294967295L));
                } else {
                    floatFromBits = Float.intBitsToFloat((int) (position2 >> 32));
                }
                Node input = projection.node;
                Animator.apply((Animator) input.complement, input.compute(floatFromBits));
                return Unit.INSTANCE;
            case 24:
                List itemProvider = (List) this.first;
                Callback content = (Callback) this.second;
                ListBuilder chopList = (ListBuilder) obj;
                chopList.getClass();
                // Renders one entry per provider element, using the count at the time the callback
                // runs.
                int delStart = itemProvider.size();
                Adapter itemContent = new Adapter(itemProvider, 1, content);
                ListBuilder.renderItems(chopList, delStart, new ComposableLambda(itemContent, true, 1251631314));
                return Unit.INSTANCE;
            case 25:
                ScriptState scriptState2 = (ScriptState) this.first;
                PlayerState playerState = (PlayerState) this.second;
                ListBuilder chopList2 = (ListBuilder) obj;
                chopList2.getClass();
                List items = scriptState2.items;
                int delStart2 = items.size();
                ItemProvider itemProvider2 = new ItemProvider(0, items);
                Renderer renderer = new Renderer(items, playerState, 0);
                // Items are added with their count first; a header follows only when the script
                // state has headers.
                chopList2.addItems(delStart2, null, itemProvider2, new ComposableLambda(renderer, true, 802480018));
                if (!scriptState2.headers.isEmpty()) {
                    Header header = new Header(1, scriptState2, playerState);
                    ListBuilder.renderHeader$default(chopList2, null, new ComposableLambda(header, true, -923868585), 3);
                }
                return Unit.INSTANCE;
            case 26:
                Listener listener2 = (Listener) this.first;
                Action action = (Action) this.second;
                Throwable error3 = (Throwable) obj;
                listener2.handle(action);
                return Unit.INSTANCE;
            case 27:
                Poster coroutineDispatcher = (Poster) this.first;
                PendingTask pendingTask = (PendingTask) this.second;
                Throwable error4 = (Throwable) obj;
                // On completion the pending task is removed from the handler, so it no longer
                // runs.
                coroutineDispatcher.handler.removeCallbacks(pendingTask);
                return Unit.INSTANCE;
            case 28:
                Cursor targetState = (Cursor) this.first;
                Cursor willBeAncestorOf = (Cursor) this.second;
                Range callback2 = (Range) obj;
                // start is set only while it is still -1. The other cursor moves past the range
                // end on every call; for example, a range 4..9 sets it to 10. An empty string is
                // returned.
                if (targetState.start == -1) {
                    targetState.start = callback2.get().start;
                }
                willBeAncestorOf.start = callback2.get().end + 1;
                return "";
            default:
                Player player2 = (Player) this.first;
                Timing timing = (Timing) this.second;
                Canvas canvas4 = (Canvas) obj;
                canvas4.begin();
                long time = ((Timestamp) timing.spec.get()).time;
                Drawing.draw$default(canvas4, player2, new Position(time), 0.0f, null, 60);
                return Unit.INSTANCE;
        }
    }
}
