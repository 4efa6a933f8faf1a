/*
 * One Callback class stands in for many small closures. The id picks which body invoke runs, and
 * four untyped capture fields hold that body's captured values, which each case casts back to its
 * real types. The bodies configure and load a WebView, clamp an animated value, switch to a search
 * tab, start a text input session, advance transition animations per frame, and sum measured
 * sizes. Others drive scrolling from an animation, fill lazy lists and grids, and start queue
 * playback. The dedicated constructors place their arguments in the slots their case expects,
 * while the general constructor takes the id explicitly.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchLambda implements Callback {

   /**
    * Ids 0 to 14 select named cases, and any other value runs the default body.
    */
   public final int id;
   /**
    * Each slot's type depends on id, and constructors do not always fill slots in parameter order,
    * so the id and slot layout must agree or invoke throws ClassCastException.
    */
   public final Object capture1;
   public final Object capture2;
   public final Object capture3;
   public final Object capture4;

   /**
    * id 12 (grid body): title in capture1, items in capture2, components in capture3, onSelect in
    * capture4.
    */
   public SwitchLambda(ArrayList items, AppComponents components, String title, StateMachineFunction onSelect) {
      this.id = 12;
      this.capture2 = items;
      this.capture3 = components;
      this.capture1 = title;
      this.capture4 = onSelect;
   }

   // Each id selects the body of a different captured lambda
   @Override
   public Object invoke(Object input) {
      int id = this.id;
      // foundIndex starts at -1 to mean "not found" in the search loops, and index starts at 0 to
      // serve as a loop counter in cases 6 and 7 and as the fallback start in the default case.
      int foundIndex = -1;
      int index = 0;
      Unit unit = Unit.INSTANCE;
      Object capture4 = this.capture4;
      Object capture3 = this.capture3;
      Object capture2 = this.capture2;
      Object capture1 = this.capture1;
      switch(id) {
         // Turns cookies on globally and for third parties on this view, then enables JavaScript
         // and DOM storage. It wires clients that report into state and loads the url, returning
         // the new view.
         case 0: {
            String userAgent = (String)capture1;
            WebViewState state = (WebViewState)capture3;
            String url = (String)capture2;
            ResourceProvider callback = (ResourceProvider)capture4;
            Context context = (Context)input;
            context.getClass();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            WebView webView = new WebView(context);
            cookieManager.setAcceptThirdPartyCookies(webView, true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            // A null user agent leaves the WebView's own default in place.
            if(userAgent != null) {
               webView.getSettings().setUserAgentString(userAgent);
            }

            webView.setWebViewClient(new StateWebViewClient(state, callback, cookieManager));
            webView.setWebChromeClient(new StateChromeClient(state));
            // The handle is stored before loadUrl, so the state already holds the view when
            // loading begins.
            state.viewHandle = new WebViewAction(1, webView);
            webView.loadUrl(url);
            return webView;
         }
         // Syncs the scope with the spec's animation state and passes the current value through
         // TextStyleSpec.coerce. When coercion changes the value, the clamped value goes to both
         // states, the animation is cancelled and the policy is marked dirty; in either case the
         // optional callback receives the spec.
         case 1: {
            TextStyleSpec spec = (TextStyleSpec)capture1;
            AnimationTarget target = (AnimationTarget)capture2;
            Callback callback = (Callback)capture3;
            CachePolicy changedFlag = (CachePolicy)capture4;
            AnimationScope scope = (AnimationScope)input;
            ComposeUtils.syncTo(scope, spec.animationState);
            ValueState valueState = scope.valueState;
            Object coerced = TextStyleSpec.coerce(spec, valueState.getValue());
            if(!Checks.areEqual(coerced, valueState.getValue())) {
               spec.animationState.valueState.setValue(coerced);
               target.valueState.setValue(coerced);
               if(callback != null) {
                  callback.invoke(spec);
               }

               scope.cancel();
               changedFlag.dirty = true;
            } else if(callback != null) {
               callback.invoke(spec);
            }

            return unit;
         }
         // Updates the UI state flow with null and false, clears the visible flag and stores the
         // chosen provider as the selection. onDone is called only after those writes.
         case 2: {
            AppComponents components = (AppComponents)capture1;
            ResourceProvider onDone = (ResourceProvider)capture4;
            LookupResult visibleState = (LookupResult)capture2;
            LookupResult selectionState = (LookupResult)capture3;
            ResourceProvider provider = (ResourceProvider)input;
            provider.getClass();
            AtomicStateRef stateRef = (AtomicStateRef)components.uiState.stateFlow;
            Boolean hidden = Boolean.FALSE;
            stateRef.getClass();
            stateRef.update(null, hidden);
            HomeScreenKt.setFlag(visibleState, false);
            selectionState.setValue(provider);
            onDone.invoke();
            return unit;
         }
         // Selects the Discover tab and gets or creates its screen stack, so a missing map entry
         // is filled before use.
         case 3: {
            Callback onTab = (Callback)capture1;
            Map stacks = (Map)capture2;
            AppComponents components = (AppComponents)capture3;
            CoroutineScope scope = (CoroutineScope)capture4;
            String query = (String)input;
            query.getClass();
            Tab tab = Tab.Discover;
            onTab.invoke(tab);
            Object stackValue = stacks.get(tab);
            if(stackValue == null) {
               stackValue = new ScreenStack();
               stacks.put(tab, stackValue);
            }

            ScreenStack stack = (ScreenStack)stackValue;
            ListIterator iterator = stack.listIterator();
            int position = 0;
            // Finds the first StackedSearch entry in the stack. With [A, Search, B], foundIndex
            // becomes 1, and the entry is later removed and appended, leaving [A, B, Search].
            while(true) {
               ListIterator stackIterator = iterator;
               if(!stackIterator.hasNext()) {
                  break;
               }

               if(stackIterator.next() instanceof StackedSearch) {
                  foundIndex = position;
                  break;
               }

               ++position;
            }

            StackedSearch entry;
            if(foundIndex >= 0) {
               Object removed = stack.remove(foundIndex);
               removed.getClass();
               entry = (StackedSearch)removed;
            } else {
               Logger2 parentLogger = components.logger;
               scope.getClass();
               Logger2 logger;
               // A child logger named "Search" exists only when the components carry a parent
               // logger.
               if(parentLogger != null) {
                  logger = parentLogger.child("Search", null);
               } else {
                  logger = null;
               }

               SearchProvider provider = (SearchProvider)Typography.searchProvider.getValue();
               SearchAction action = new SearchAction(components, logger, null, 2);
               EngineCallContinuation continuation = new EngineCallContinuation(components, logger, null, 1);
               SearchScreenState holder = new SearchScreenState(scope, provider, logger, action, continuation);
               entry = new StackedSearch(holder);
            }

            SearchScreenState state = entry.state;
            TextValue textValue = new TextValue(0L, 6, query);
            // The query is written as the text value and as the id, and loading, title and player
            // state are then reset, so a reused entry shows no results from an earlier search.
            state._musicItem.setValue(textValue);
            state._videoId.setValue(query);
            state.setLoading(false);
            state._title.setValue(null);
            PlayerState.reset(state.playerStateHolder);
            // Appending puts the search entry at the end of the stack, whether it was reused or
            // newly built.
            stack.add(entry);
            return unit;
         }
         // Starts platform text input only when the session is active; a DisposeAction for the
         // session is returned in both cases.
         case 4: {
            TextInputSession session = (TextInputSession)capture1;
            InputService service = (InputService)capture2;
            TextValue value = (TextValue)capture3;
            ImeOptions options = (ImeOptions)capture4;
            Object owner = input;
            if(session.isActive()) {
               EditProcessor processor = session.processor;
               EditCallback onEdit = session.onEdit;
               EditCallback onAction = session.onAction;
               // The reference is empty when the channel is built and is filled at the end of the
               // block, so the channel handed to platform.start sees the InputSession created
               // after it.
               ObjectRef sessionRef = new ObjectRef();
               Channel channel = new Channel(processor, onEdit, sessionRef, 25);
               PlatformInput platform = service.platform;
               platform.start(value, options, channel, onAction);
               InputSession inputSession = new InputSession(service, platform);
               service.current.set(inputSession);
               sessionRef.value = inputSession;
               session.inputSession = inputSession;
            }

            return new DisposeAction(1, session);
         }
         case 5: {
            FeedSection section = (FeedSection)capture1;
            MusicPlaybackController controller = (MusicPlaybackController)capture2;
            Callback primaryAction = (Callback)capture3;
            Callback secondaryAction = (Callback)capture4;
            PageItem item = (PageItem)input;
            item.getClass();
            return ControlsKt.itemActions(item, section, controller, primaryAction, secondaryAction);
         }
         // Advances transition animations for one frame. The time is the override value when one
         // is set, otherwise the frame time.
         case 6: {
            ReadOnlyState timeState = (LookupResult)capture1;
            TransitionClock clock = (TransitionClock)capture2;
            FloatHolder scale = (FloatHolder)capture3;
            CoroutineScope scope = (CoroutineScope)capture4;
            long frameTime = (Long)input;
            ReadOnlyState override = (ReadOnlyState)timeState.getValue();
            long time = override != null ? ((Number)override.getValue()).longValue() : frameTime;
            long startTime = clock.startTime;
            ObjectList animations = clock.animations;
            // On the first frame (start still Long.MIN_VALUE) or after the duration scale changes,
            // the clock restarts at this frame time and every animation is flagged to restart.
            if(startTime == Long.MIN_VALUE || scale.value != ComposeUtils.durationScale(scope.getCoroutineContext())) {
               clock.startTime = frameTime;
               Object[] content = animations.content;
               int size = animations.size;

               for(int i = 0; i < size; ++i) {
                  ((TransitionAnimation)content[i]).restart = true;
               }

               scale.value = ComposeUtils.durationScale(scope.getCoroutineContext());
            }

            float durationScale = scale.value;
            // A scale of 0 skips interpolation: each animation jumps to its target value and stays
            // flagged to restart.
            if(durationScale == 0.0F) {
               Object[] content = animations.content;
               int size = animations.size;

               for(; index < size; ++index) {
                  TransitionAnimation animation = (TransitionAnimation)content[index];
                  Object target = animation.spec.targetValue;
                  animation.valueState.setValue(target);
                  animation.restart = true;
               }
            } else {
               // Play time is elapsed time divided by the scale, so 1000 units after the start
               // with scale 2 gives 500.
               long playTime = (long)((time - clock.startTime) / durationScale);
               Object[] content = animations.content;
               int size = animations.size;
               boolean allFinished = true;

               for(int i = 0; i < size; ++i) {
                  TransitionAnimation animation = (TransitionAnimation)content[i];
                  if(!animation.finished) {
                     animation.owner.runningState.setValue(Boolean.FALSE);
                     // A restarting animation records the current play time as its offset, so its
                     // elapsed time begins at 0.
                     if(animation.restart) {
                        animation.restart = false;
                        animation.startOffset = playTime;
                     }

                     long elapsed = playTime - animation.startOffset;
                     Object value = animation.spec.valueAt(elapsed);
                     animation.valueState.setValue(value);
                     animation.finished = animation.spec.isFinishedAt(elapsed);
                  }

                  if(!animation.finished) {
                     allFinished = false;
                  }
               }

               // The clock reports running while at least one animation is still unfinished.
               clock.running.setValue(!allFinished);
            }

            return unit;
         }
         // Totals the sizes in one measured line along the layout orientation. A line with no size
         // list counts as 0 items.
         case 7: {
            List sizes = (List)capture1;
            IntRef counter = (IntRef)capture2;
            List items = (List)capture3;
            LayoutMeasureScope measureScope = (LayoutMeasureScope)capture4;
            MeasuredLine line = (MeasuredLine)input;
            SizeList lineSizes = line.sizes;
            int count = lineSizes != null ? lineSizes.count() : 0;
            int total = 0;

            // Sums the height (low 32 bits) or width (high 32 bits) of each packed size
            for(; index < count; ++index) {
               LayoutOrientation orientation = measureScope.orientation;
               SizeList current = line.sizes;
               // With packed value (5L << 32) | 8, the vertical orientation adds 8 and any other
               // orientation adds 5.
               total += (int)(orientation == LayoutOrientation.Vertical ? (current != null ? current.sizeAt(index) : 0L) & 4294967295L
                     : (current != null ? current.sizeAt(index) : 0L) >> 32);
            }

            if(sizes != null) {
               // The sizes list is optional, and a null list skips recording the total.
               sizes.add(Integer.valueOf(total));
            }

            // The counter rises by one per call until it equals the item count. With 3 items, it
            // goes from 0 to 3 and then stays at 3.
            if(counter.value != items.size()) {
               ++counter.value;
            }

            return unit;
         }
         // Installs a new config on the coordinator and returns a DisposeAction tied to that
         // coordinator.
         case 8: {
            LayoutCoordinator coordinator = (LayoutCoordinator)capture1;
            LayoutItems layoutItems = (LayoutItems)capture2;
            LayoutTarget target = (LayoutTarget)capture3;
            LayoutPositions positions = (LayoutPositions)capture4;
            Object owner = input;
            coordinator.config = new CoordinatorConfig(layoutItems, target, positions);
            return new DisposeAction(10, coordinator);
         }
         // Each drag event launches its own coroutine in scope, so this call returns without
         // waiting for the handling to finish.
         case 9: {
            CoroutineScope scope = (CoroutineScope)capture1;
            ScrollController controller = (ScrollController)capture2;
            PointerState pointerState = (PointerState)capture3;
            Consumer consumer = (Consumer)capture4;
            DragEvent event = (DragEvent)input;
            event.getClass();
            CoroutineLauncher.launch(scope, null, new LoaderStartAction(controller, event, pointerState, consumer, null, 18), 3);
            return unit;
         }
         // Scrolls by the part of the animated value not yet consumed. With value 30 and 20
         // consumed, the delta is 10. If scrollBy returns 10, consumed becomes 30; if it returns
         // 6, the animation is cancelled and consumed stays at 20.
         case 10: {
            FloatHolder consumed = (FloatHolder)capture1;
            ScrollScope scrollScope = (ScrollScope)capture2;
            ScrollSource source = (ScrollSource)capture3;
            StateMachineFunction onScrolled = (StateMachineFunction)capture4;
            AnimationScope scope = (AnimationScope)input;
            float delta = ((Number)scope.valueState.getValue()).floatValue() - consumed.value;
            if(!FloatChecks.isZero(delta)) {
               if(!FloatChecks.isZero(delta - scrollScope.scrollBy(source, delta))) {
                  scope.cancel();
                  return unit;
               }

               consumed.value += delta;
            }

            // After each step, the predicate may also stop the animation based on the total
            // consumed.
            if((Boolean)onScrolled.invoke(consumed.value)) {
               scope.cancel();
            }

            return unit;
         }
         // Builds the station list: a station header when stations exist, a releases item always,
         // an empty marker when there are none, one row per station, then the filtered
         // suggestions.
         case 11: {
            StationsPage response = (StationsPage)capture1;
            AppComponents components = (AppComponents)capture2;
            RetryPolicy policy = (RetryPolicy)capture3;
            ReadOnlyState suggestionsState = (ReadOnlyState)capture4;
            ListBuilder builder = (ListBuilder)input;
            builder.getClass();
            List stations = response.stations;
            if(!stations.isEmpty()) {
               StationContent stationContent = new StationContent(components, 15, response);
               ListBuilder.item(builder, "station", new ComposableLambda(stationContent, true, 1284593319), 2);
            }

            ReleasesContent releasesContent = new ReleasesContent(components, 0);
            ListBuilder.item(builder, "releases", new ComposableLambda(releasesContent, true, 79285324), 2);
            if(stations.isEmpty()) {
               ListBuilder.item(builder, "empty", ListSections.emptyContent, 2);
            }

            KeyLambda keyLambda = new KeyLambda(11);
            int size = stations.size();
            KeyProvider keys = new KeyProvider(keyLambda, 24, stations);
            ItemProvider contentTypes = new ItemProvider(15, stations);
            StationRowContent rowContent = new StationRowContent(stations, policy, 0);
            builder.items(size, keys, contentTypes, new ComposableLambda(rowContent, true, 802480018));
            Iterable suggestions = (List)suggestionsState.getValue();
            ArrayList filtered = new ArrayList<>();

            // Keeps only suggestions not already listed as stations
            outer:
            for(Object candidate : suggestions) {
               Station station = (Station)candidate;
               if(!stations.isEmpty()) {
                  Iterator iterator = stations.iterator();
                  while(iterator.hasNext()) {
                     if(((Station)iterator.next()).id.equals(station.id)) {
                        continue outer;
                     }
                  }
               }

               filtered.add(candidate);
            }

            // The suggestion header and rows are added only when at least one suggestion survives
            // the filter.
            if(!filtered.isEmpty()) {
               ListBuilder.item(builder, "suggest", ListSections.suggestHeader, 2);
               KeyLambda suggestKeyLambda = new KeyLambda(12);
               int suggestSize = filtered.size();
               KeyProvider suggestKeys = new KeyProvider(suggestKeyLambda, 25, filtered);
               ContentTypeProvider suggestTypes = new ContentTypeProvider(5, filtered);
               SuggestionRowContent suggestContent = new SuggestionRowContent(filtered, policy, 0);
               builder.items(suggestSize, suggestKeys, suggestTypes, new ComposableLambda(suggestContent, true, 802480018));
            }

            return unit;
         }
         // Adds one grid cell per item, with keys and content types derived from the same list and
         // no span provider.
         case 12: {
            ArrayList items = (ArrayList)capture2;
            AppComponents components = (AppComponents)capture3;
            String title = (String)capture1;
            StateMachineFunction onSelect = (StateMachineFunction)capture4;
            GridBuilder builder = (GridBuilder)input;
            builder.getClass();
            KeyLambda keyLambda = new KeyLambda(13);
            int size = items.size();
            ListScope keys = new ListScope(keyLambda, 0, items);
            ContentTypeProvider contentTypes = new ContentTypeProvider(8, items);
            GridItemContent itemContent = new GridItemContent(items, components, title, onSelect, 2);
            builder.items(size, keys, null, contentTypes, new ComposableLambda(itemContent, true, -1117249557));
            return unit;
         }
         // Adds one row per queued item and then, only when the page has a next page, a footer
         // that can load it.
         case 13: {
            LookupResult queueState = (LookupResult)capture1;
            MusicPlaybackController controller = (MusicPlaybackController)capture2;
            QueueActions actions = (QueueActions)capture3;
            ListState listState = (ListState)capture4;
            ListBuilder builder = (ListBuilder)input;
            builder.getClass();
            List items = ((QueuePage)queueState.getValue()).items;
            int size = items.size();
            ItemProvider contentTypes = new ItemProvider(19, items);
            QueueItemContent itemContent = new QueueItemContent(items, controller, actions, queueState, 0);
            builder.items(size, null, contentTypes, new ComposableLambda(itemContent, true, 2039820996));
            PageInfo nextPage = ((QueuePage)queueState.getValue()).nextPage;
            if(nextPage != null) {
               FooterContent footer = new FooterContent(listState, nextPage, 0);
               ListBuilder.item(builder, null, new ComposableLambda(footer, true, 796814859), 3);
            }

            return unit;
         }
         // Adds one row per result and then always appends a single load-more item at the end.
         case 14: {
            List results = (List)capture1;
            SearchScreenState holder = (SearchScreenState)capture2;
            CoroutineScope scope = (CoroutineScope)capture3;
            AppComponents components = (AppComponents)capture4;
            ListBuilder builder = (ListBuilder)input;
            builder.getClass();
            int size = results.size();
            ItemProvider contentTypes = new ItemProvider(23, results);
            ResultItemContent itemContent = new ResultItemContent(results, holder, scope, components, results, 0);
            builder.items(size, null, contentTypes, new ComposableLambda(itemContent, true, 802480018));
            LoadMoreContent loadMore = new LoadMoreContent(scope, components, 1);
            ListBuilder.item(builder, null, new ComposableLambda(loadMore, true, -1906186204), 3);
            return unit;
         }
         // Plays the list of videos starting from the selected one, found by comparing ids.
         default: {
            MusicPlaybackController controller = (MusicPlaybackController)capture1;
            ArrayList videos = (ArrayList)capture2;
            ScriptState scriptState = (ScriptState)capture3;
            PlaylistSource source = (PlaylistSource)capture4;
            PageItem selected = (PageItem)input;
            selected.getClass();
            int position = 0;

            for(PageItem video : (ArrayList<PageItem>)videos) {
               if(Checks.areEqual(video.id, selected.id)) {
                  foundIndex = position;
                  break;
               }

               ++position;
            }

            // When the selected id is not in the list, foundIndex stays -1 and playback starts at
            // index, which is 0.
            MusicPlaybackController.playQueue(controller, videos, foundIndex >= 0 ? foundIndex : index, ResultChecks.buildSource(scriptState, controller.getSession().dynamicEngine, (String)source.title, videos, (Logger2)source.logger), 4);
            return unit;
         }
      }
   }

   /**
    * The general form: the caller must supply captures whose runtime types match what the chosen
    * id's case casts them to.
    */
   public SwitchLambda(Object capture1, Object capture2, Object capture3, Object capture4, int id) {
      this.id = id;
      this.capture1 = capture1;
      this.capture2 = capture2;
      this.capture3 = capture3;
      this.capture4 = capture4;
   }

   /**
    * id 0 (WebView body): url goes to capture2 and the state to capture3, matching the casts in
    * that case.
    */
   public SwitchLambda(String userAgent, WebViewState state, String url, ResourceProvider captured) {
      this.id = 0;
      this.capture1 = userAgent;
      this.capture3 = state;
      this.capture2 = url;
      this.capture4 = captured;
   }

   /**
    * id 2 (selection body): the two LookupResult arguments go to capture2 and capture3, and onDone
    * goes to capture4.
    */
   public SwitchLambda(AppComponents components, ResourceProvider onDone, LookupResult context, LookupResult pair) {
      this.id = 2;
      this.capture1 = components;
      this.capture4 = onDone;
      this.capture2 = context;
      this.capture3 = pair;
   }

   /**
    * id 7 (size-summing body): the measure scope goes to capture4, which that case reads for the
    * orientation.
    */
   public SwitchLambda(ArrayList sizes, IntRef snapshot, List items, int seconds, LayoutMeasureScope fetcher) {
      this.id = 7;
      this.capture1 = sizes;
      this.capture2 = snapshot;
      this.capture3 = items;
      this.capture4 = fetcher;
   }


}
