/*
 * Bundles five captured values with a kind tag and, on invoke, casts them to the types that kind
 * expects and runs one behaviour on the single argument. Kinds 0 to 8 fill an editor node config,
 * handle a menu action, route a video item, queue a playlist, record a pointer step, build home
 * feed rows, start a radio refresh, list search results and fill an error scope; any other kind
 * draws a text cursor. All fields are final, so one object always runs the same branch on the same
 * captured objects. Values given to the generic constructor must match the chosen branch's casts,
 * or invoke throws ClassCastException.
 */
package unnamed;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

public final class StateMachineFunction implements Callback {
    /**
     * Chooses the branch invoke runs; kinds 0 to 8 have their own branch and every other value,
     * including 9, draws the cursor.
     */
    public final int kind;
    /**
     * The five captured values are untyped here; each branch casts them to the types it needs, so
     * their meaning depends on kind.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;

    /**
     * Fixes kind 9, which reaches the default cursor branch; the text value goes to primary and
     * the cursor state to secondary to match that branch's casts.
     */
    public StateMachineFunction(CursorAnimationState cursorState, Cursor offsetMapper, Value textValue, LayoutResultHolder layoutHolder, BrushSource brush) {
        this.kind = 9;
        this.secondary = cursorState;
        this.tertiary = offsetMapper;
        this.primary = textValue;
        this.quaternary = layoutHolder;
        this.quinary = brush;
    }

    /**
     * Every branch returns Unit except kind 4, which returns a Boolean telling whether a pointer
     * sample was found.
     */
    @Override
    public final Object invoke(Object arg) {
        int i = this.kind;

        Object quinary = this.quinary;
        Object quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (i) {
            case 0: {
                Value textValue = (Value) primary;
                EditorState editorState = (EditorState) secondary;
                InputConfig inputConfig = (InputConfig) tertiary;

                ActionHandler actionHandler = (ActionHandler) quaternary;

                Callback onChange = (Callback) quinary;
                NodeConfig config = (NodeConfig) arg;
                // Copies the four captured values into the config given as arg, then takes both
                // owners and the context service from the editor state's node; with no node all
                // three are set to null.
                EditorNode node = editorState.node;
                config.textValue = textValue;
                config.inputConfig = inputConfig;
                config.actionHandler = actionHandler;
                config.onChange = onChange;

                ContextService contextService = null;
                config.primaryOwner = node != null ? node.primaryOwner : null;
                config.secondaryOwner = node != null ? node.secondaryOwner : null;
                if (node != null) {
                    contextService = (ContextService) NodeLocals.currentValueOf(node, LocalKeys.contextService);
                }
                config.contextService = contextService;
                return Unit.INSTANCE;
            }
            case 1: {
                UriHandlerRef linkHandler = (UriHandlerRef) primary;
                Callback onAction = (Callback) quinary;

                CoroutineScopeRef scope = (CoroutineScopeRef) secondary;
                ReadOnlyState shareState = (ReadOnlyState) tertiary;

                SheetState sheetState = (SheetState) quaternary;

                MenuAction action = (MenuAction) arg;
                // Ordinal 7 runs no action, ordinal 8 opens the shared link, and any other ordinal
                // is forwarded to onAction; the sheet close task is launched afterwards in every
                // case.
                int ordinal = action.ordinal();
                if (ordinal != 7) {
                    if (ordinal != 8) {
                        onAction.invoke(action);
                    } else {
                        ShareInfo shareInfo = (ShareInfo) shareState.getValue();
                        // A null share info falls back to ShareInfo.EMPTY, so openUri receives
                        // that object's url instead of failing on null.
                        linkHandler.openUri((shareInfo == null ? ShareInfo.EMPTY : shareInfo).url);
                    }
                }
                Coroutines.launchJob(scope, null, new SheetCloseTask(sheetState, null, 2), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                ScreenStack navStack = (ScreenStack) primary;
                AppComponents environment = (AppComponents) secondary;
                CoroutineScopeRef scope = (CoroutineScopeRef) tertiary;
                MusicPlaybackController musicPlaybackController = (MusicPlaybackController) quaternary;

                Callback onDone = (Callback) quinary;

                VideoItem item = (VideoItem) arg;
                Unit unit = Unit.INSTANCE;
                String artistTitle = item.browseToken;
                String title = item.title;
                ListState query = null;
                // Titles like "Radio Mix - <name>" start a radio for that name
                if (artistTitle != null && Strings.startsWith(title, "Radio Mix - ", false)) {
                    // For example, "Radio Mix -  Foo " becomes "Foo"; an empty or all-space name
                    // leaves query null, so the item is handled as a browse target instead.
                    String mixName = Strings.trim(Strings.removePrefix(title, "Radio Mix - ")).toString();
                    if (mixName.length() != 0) {
                        query = new ListState(mixName, null, null, artistTitle, ListFactory.listOf(item.id), 38);
                    }
                }

                // A radio query starts playback on the scope; otherwise a non-null browse token
                // picks the screen, and a null token does nothing.
                if (query != null) {
                    Coroutines.launchJob(scope, null, new PlaybackStartCoroutine(musicPlaybackController, query, environment, onDone, null, 1), 3);
                } else if (artistTitle != null) {
                    // Browse paths open a channel screen for type "channel" and a browse screen
                    // for any other type; other tokens open a playlist or channel screen by type,
                    // and unmatched types push nothing.
                    if (Strings.startsWith(artistTitle, "/ytmusic/browse", false)) {
                        String type = item.type;
                        if (Checks.areEqual(type, "channel")) {
                            // Only this channel screen gets a load task (mode 0), unlike the one
                            // pushed for non-browse tokens.
                            navStack.add(new ChannelDestination(new ChannelScreenModel(environment, scope, item, artistTitle, Destinations.backAction(navStack, environment), new ChannelLoadTask(environment, null, 0))));
                        } else {
                            navStack.add(new BrowseDestination(new BrowseScreenModel(environment, scope, Destinations.backAction(navStack, environment), item, artistTitle)));
                        }
                    } else if (Checks.areEqual(item.type, "playlist")) {
                        navStack.add(new PlaylistDestination(new PlaylistScreenModel(environment, scope, Destinations.backAction(navStack, environment), item, artistTitle)));
                    } else if (Checks.areEqual(item.type, "channel")) {
                        navStack.add(new ChannelDestination(new ChannelScreenModel(environment, scope, Destinations.backAction(navStack, environment), item, artistTitle)));
                    }
                }
                return unit;
            }
            case 3: {
                ArrayList arrayList = (ArrayList) primary;
                TrackSource trackSource = (TrackSource) secondary;
                MusicPlaybackController musicPlaybackController = (MusicPlaybackController) tertiary;

                PlaylistScreenModel playlistModel = (PlaylistScreenModel) quaternary;

                String str = (String) playlistModel.playlistId;

                VideoItem currentItem = (VideoItem) quinary;
                VideoItem selectedItem = (VideoItem) arg;
                // Scans for the selected item by unique key, e.g. selecting the third item gives
                // index 2; with no match index becomes -1 and is then clamped to 0.
                Iterator iterator = arrayList.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Checks.areEqual(((VideoItem) iterator.next()).uniqueKey, selectedItem.uniqueKey)) {
                        break;
                    }
                    index++;
                }
                if (index < 0) {
                    index = 0;
                }

                QueueSource queueContext = QueueBuilders.buildQueue(trackSource, musicPlaybackController.getSession().dynamicEngine, str, arrayList, (PlaybackOrigin) playlistModel.origin);

                // The radio check here uses the captured current item's title and the playlist id,
                // not the selected item or a browse token.
                String title = currentItem.title;
                ListState query = null;
                if (str != null && Strings.startsWith(title, "Radio Mix - ", false)) {
                    String mixName = Strings.trim(Strings.removePrefix(title, "Radio Mix - ")).toString();
                    if (mixName.length() != 0) {
                        query = new ListState(mixName, null, null, str, ListFactory.listOf(currentItem.id), 38);
                    }
                }
                if (query != null) {
                    // Radio playback gets the list sliced from index, while the plain path queues
                    // the whole list and passes index alongside it.
                    MusicPlaybackController.startPlayback(musicPlaybackController, query, CollectionOps.sliceFrom(arrayList, index), queueContext, null, null, 376);
                } else {
                    musicPlaybackController.queueVideos(arrayList, index, false, queueContext);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                GestureTracker tracker = (GestureTracker) primary;
                ObjectHolder sampleHolder = (ObjectHolder) secondary;
                FloatHolder valueHolder = (FloatHolder) tertiary;

                PositionMapper mapper = (PositionMapper) quaternary;

                BooleanHolder changedHolder = (BooleanHolder) quinary;

                // arg is the value before this step; the new value is compared with it to set the
                // changed flag.
                float floatValue = (Float) arg;
                // With no current pointer, no holder is updated and the branch returns false.
                PointerSample sample = GestureTracker.currentPointer(tracker.pointers);
                if (sample != null) {
                    VelocityTracker2D velocityTracker = (VelocityTracker2D) tracker.velocityTracker;
                    long time = sample.time;
                    long position = sample.position;
                    // Position is packed as two floats: x in the high bits, y in the low bits
                    ((AxisVelocityTracker) velocityTracker.xTracker).addPosition(time, Float.intBitsToFloat((int) (position >> 32)));
                    ((AxisVelocityTracker) velocityTracker.yTracker).addPosition(time, Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)));
                    // The held sample must be non-null here, since plus is called on it; the sum
                    // becomes the new held sample.
                    PointerSample combined = ((PointerSample) sampleHolder.value).plus(sample);
                    sampleHolder.value = combined;
                    // The combined position is projected and mapped to a value, and changed is
                    // true only when that value minus arg is not approximately zero.
                    valueHolder.value = mapper.toValue(mapper.project(combined.position));
                    changedHolder.value = !FloatChecks.isApproxZero(valueHolder.value - floatValue);
                }
                return Boolean.valueOf(sample != null);
            }
            case 5: {
                AppComponents environment = (AppComponents) primary;
                HomeFeedState feedState = (HomeFeedState) secondary;
                ImageLoader imageLoader = (ImageLoader) tertiary;
                Action onRefresh = (Action) quaternary;

                MusicPlaybackController musicPlaybackController = (MusicPlaybackController) quinary;

                // Adds, in order, a header holding onRefresh, a shortcut item, a section header
                // when the feed has items, one row per kept item and a loading footer while
                // loading is true.
                ListBuilder builder = (ListBuilder) arg;
                builder.getClass();
                HeaderContent headerContent = new HeaderContent(3, onRefresh);
                ListBuilder.item(builder, null, new ComposableLambda(headerContent, true, 2144068793), 3);
                ShortcutContent shortcutContent = new ShortcutContent(environment, 14, musicPlaybackController);
                ListBuilder.item(builder, null, new ComposableLambda(shortcutContent, true, 1579349538), 3);
                ThemeValue theme = ThemeDefaults.current;
                // getClass null-checks the feed state and image loader before the row content
                // captures them.
                feedState.getClass();
                imageLoader.getClass();
                // At most the first three feed items are kept: a feed of five gives three rows, a
                // feed of two gives two, and an empty feed skips the section header.
                ArrayList topItems = CollectionOps.take(feedState.items, 3);
                if (!topItems.isEmpty()) {
                    ListBuilder.item(builder, null, Background.sectionHeader, 3);
                }
                int size = topItems.size();
                FeedRowContent rowContent = new FeedRowContent(topItems, feedState, imageLoader, 1);
                builder.items(size, null, null, new ComposableLambda(rowContent, true, -1655572266));
                if (((Boolean) feedState.loadingState.getValue()).booleanValue()) {
                    ListBuilder.item(builder, null, Background.loadingFooter, 3);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                LookupResult pendingKey = (LookupResult) primary;
                CoroutineScopeRef scope = (CoroutineScopeRef) secondary;
                MusicPlaybackController musicPlaybackController = (MusicPlaybackController) tertiary;

                AppComponents environment = (AppComponents) quaternary;
                Callback onDone = (Callback) quinary;

                ListState query = (ListState) arg;
                // A non-null pending key means a refresh is still running, so the query is
                // ignored; the key is set before the launch so a call arriving meanwhile is also
                // ignored.
                if (pendingKey.getValue() == null) {
                    pendingKey.setValue(query.key());
                    // The refresh clears the key when it ends (run), so the next query goes through.
                    RadioRefreshCoroutine refresh = new RadioRefreshCoroutine(musicPlaybackController, query, environment, onDone, pendingKey::setValue);
                    Coroutines.launchJob(scope, null, (BiCallback) (receiver, continuation) -> refresh.run((kotlin.coroutines.Continuation) continuation), 3);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ReadOnlyState resultsState = (LookupResult) primary;
                SearchScreenState holder = (SearchScreenState) secondary;
                CoroutineScopeRef scope = (CoroutineScopeRef) tertiary;

                AppComponents environment = (AppComponents) quaternary;

                List list = (List) quinary;
                ListBuilder builder = (ListBuilder) arg;

                builder.getClass();
                // Reads the current results once and adds one row per result, with the item
                // provider over the same list supplying keys.
                List results = (List) resultsState.getValue();
                int size = results.size();
                ItemProvider keyProvider = new ItemProvider(24, results);
                ResultRowContent rowContent = new ResultRowContent(results, holder, scope, environment, list, 1);
                builder.items(size, null, keyProvider, new ComposableLambda(rowContent, true, 802480018));
                return Unit.INSTANCE;
            }
            case 8: {
                // Forwards the scope given as arg together with the five captured values, in slot
                // order, to the logger.
                String trail = (String) primary;
                ErrorCategory errorInfo = (ErrorCategory) secondary;
                List breadcrumbs = (List) tertiary;
                String message = (String) quaternary;
                Map map = (Map) quinary;

                // The scope of a captured error is filled where the Sentry logger keeps it.
                SentryLogger.configureScope((io.sentry.IScope) arg, trail, errorInfo, breadcrumbs, message, map);
                return Unit.INSTANCE;
            }
            default: {
                CursorAnimationState cursorState = (CursorAnimationState) secondary;
                Cursor offsetMapper = (Cursor) tertiary;

                Value textValue = (Value) primary;
                LayoutResultHolder layoutHolder = (LayoutResultHolder) quaternary;
                BrushSource brush = (BrushSource) quinary;
                DrawContentScope drawScope = (DrawContentScope) arg;
                // Content is drawn before the cursor so the line is painted over it, and it is
                // drawn even when the cursor alpha is zero.
                drawScope.drawContent();
                CanvasScope canvasScope = drawScope.canvasScope;
                float alpha = cursorState.alpha.floatValue();
                // Draws the text cursor as a vertical line while it is visible
                if (alpha != 0.0f) {
                    long selection = textValue.b;
                    int rangeMarker = TextRangeHelper.defaultValue;
                    // The high 32 bits of the packed selection are passed through offsetMapper.w
                    // to get the offset whose cursor rectangle is used.
                    int offset = offsetMapper.w((int) (selection >> 32));
                    TextLayoutResult layoutResult = layoutHolder.getLayoutResult();
                    Bounds cursorRect;
                    // Without a layout result the rectangle is all zeros, so the line has zero
                    // length at the left edge.
                    if (layoutResult != null) {
                        cursorRect = layoutResult.multiParagraph.cursorRect(offset);
                    } else {
                        cursorRect = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // Stroke width is 2 converted by toPixels and floored, at least 1; for example
                    // 3.5 pixels floors to 3, and 0.75 becomes 1.
                    float floor = (float) Math.floor(drawScope.toPixels(2.0f));
                    if (floor < 1.0f) {
                        floor = 1.0f;
                    }

                    // The line centre is left plus half the width, capped at canvas width minus
                    // half the width and raised to at least half the width, keeping the whole
                    // stroke inside the canvas.
                    float left = cursorRect.left;
                    float halfWidth = floor / 2.0f;
                    float x = left + halfWidth;
                    // Canvas width is the float stored in the high 32 bits of the packed size.
                    float canvasWidth = Float.intBitsToFloat((int) (canvasScope.size() >> 32));
                    float maxX = canvasWidth - halfWidth;
                    if (x > maxX) {
                        x = maxX;
                    }
                    // From here halfWidth holds the clamped centre, not half the width; e.g. width
                    // 3, left 0 and canvas 100 give 1.5.
                    if (!(x < halfWidth)) {
                        halfWidth = x;
                    }
                    float centerX;
                    // Odd widths are centred on a half pixel to stay crisp
                    if (((int) floor) % 2 == 1) {
                        // For example width 3 with centre 10.7 gives 10.5, while an even width
                        // rounds 10.7 to 11.
                        centerX = (float) Math.floor(halfWidth) + 0.5f;
                    } else {
                        centerX = (float) Math.rint(halfWidth);
                    }

                    float top = cursorRect.top;
                    // Each end point packs centreX into the high 32 bits and the rectangle's top
                    // or bottom into the low 32 bits, the layout kind 4 unpacks.
                    long start = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float bottom = cursorRect.bottom;
                    long end = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                    CanvasDrawer canvas = canvasScope.drawParams.canvas;
                    PaintWrapper strokePaint = canvasScope.strokePaint;
                    // The stroke paint is created once with style 1 and cached on the canvas
                    // scope, so later draws reuse it.
                    if (strokePaint == null) {
                        strokePaint = PaintFactory.create();
                        strokePaint.setStyle(1);
                        canvasScope.strokePaint = strokePaint;
                    }
                    Paint paint = (Paint) strokePaint.paint;
                    // The brush is applied first with the cursor alpha and canvas size; the checks
                    // below then set filter, blend mode 3, width, miter 4, cap, join and filter
                    // quality only where the cached paint differs.
                    brush.applyTo(alpha, canvasScope.size(), strokePaint);
                    if (!Checks.areEqual((ColorFilterValue) strokePaint.colorFilter, null)) {
                        strokePaint.setColorFilter(null);
                    }
                    if (strokePaint.blendMode != 3) {
                        strokePaint.setBlendMode(3);
                    }
                    if (paint.getStrokeWidth() != floor) {
                        strokePaint.setStrokeWidth(floor);
                    }
                    if (paint.getStrokeMiter() != 4.0f) {
                        paint.setStrokeMiter(4.0f);
                    }
                    if (strokePaint.getStrokeCap() != 0) {
                        strokePaint.setStrokeCap(0);
                    }
                    if (strokePaint.getStrokeJoin() != 0) {
                        strokePaint.setStrokeJoin(0);
                    }
                    if (!paint.isFilterBitmap()) {
                        strokePaint.setFilterQuality(1);
                    }
                    canvas.drawLine(start, end, strokePaint);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 1: link handler, scope, share state and sheet state go to the slots the
     * menu-action branch reads, with onAction in quinary.
     */
    public StateMachineFunction(AppComponents environment, UriHandlerRef linkHandler, Callback onAction, CoroutineScopeRef scope, ReadOnlyState shareState, SheetState sheetState) {
        this.kind = 1;
        this.primary = linkHandler;
        this.quinary = onAction;
        this.secondary = scope;
        this.tertiary = shareState;
        this.quaternary = sheetState;
    }

    /**
     * The caller picks kind and must order the five values to match that branch's casts; for kind
     * 3 that is the item list, track source, controller, playlist model and current item.
     */
    public StateMachineFunction(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
        this.quaternary = fourth;
        this.quinary = fifth;
    }
}
