/*
 * Bundles many small UI and callback bodies into one two-argument callable, chosen by an integer
 * kind and fed by three values fixed at construction. Most kinds treat p0 as a UiComposer. Some
 * forward the captured values to one rendering helper. Others read p1 as change flags, decide
 * whether the group must run, remember callbacks in the composer and emit a node or child content.
 * Kinds 7, 8, 13 and 15 are plain callbacks. Every kind returns UnitValue.INSTANCE, except kind 15
 * when native host creation fails.
 */
package unnamed;

import io.eltavan.dynamicengine.EngineManager;
import io.eltavan.mse.MseHostNative;
import io.eltavan.quickjs.QuickJsNative;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * One composable or callback block (Function2) that carries up to three captured values and runs the body chosen by kind; each
 * case casts first, second and third to its own types, so a block built with the wrong kind fails
 * with a ClassCastException inside invoke.
 */
public final class ComposeLambdaBlock implements BiCallback {
   // Selects which of the bundled lambda bodies invoke() runs
   public final int kind;
   /**
    * Set once by a constructor; which slot receives which argument depends on the constructor
    * used.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Stores p3 as the kind and keeps the three values in argument order.
    */
   public ComposeLambdaBlock(Object p0, Object p1, Object p2, int p3) {
      this.kind = p3;
      this.first = p0;
      this.second = p1;
      this.third = p2;
   }

   /**
    * Same as the four-argument form, except that p4 becomes the kind and p3 is not stored.
    */
   public ComposeLambdaBlock(Object p0, Object p1, Object p2, int p3, int p4) {
      this.kind = p4;
      this.first = p0;
      this.second = p1;
      this.third = p2;
   }

   /**
    * Unlike the other constructors, this puts p1 in third and the Action p2 in second. A block
    * built here therefore has its Action in second, which is where cases 12, 18, 20, 22, 24, 25
    * and 27 read it.
    */
   public ComposeLambdaBlock(Object p0, Object p1, Action p2, int p3, int p4) {
      this.kind = p4;
      this.first = p0;
      this.third = p1;
      this.second = p2;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      // For composable kinds p0 is the UiComposer. Kinds 7 and 8 take two Strings, kind 13 takes
      // two Numbers, and kind 15 takes a ScriptRuntime and a RequestContext. Any kind not listed,
      // negative values included, falls to the default slider body.
      switch (this.kind) {
         case 0:
            ContentModel contentModel = (ContentModel)this.first;
            Action firstAction = (Action)this.second;
            Action secondAction = (Action)this.third;
            UiComposer contentComposer = (UiComposer)p0;
            // Forwarding kinds like this one ignore p1 and pass the captured values straight to
            // one helper, together with a constant run through ComposeHelpers.spreadBits. The
            // constant is 1 here and 385, 393, 49 or 65 in other kinds.
            ContentBuilder.build(contentModel, firstAction, secondAction, contentComposer, ComposeHelpers.spreadBits(1));
            return UnitValue.INSTANCE;
         case 1:
            ViewModelRef viewModel = (ViewModelRef)this.first;
            LookupResult resultRef = (LookupResult)this.second;
            ContentLambda contentLambda = (ContentLambda)this.third;
            UiComposer composer = (UiComposer)p0;
            // p1 carries change flags as a Number, and its intValue is tested bit by bit.
            int flags = ((Number)p1).intValue();
            // The second argument is false only when the two low bits equal 2. For example, flags
            // 2 or 6 give false, while 0, 1 or 3 give true. When shouldExecute returns false, the
            // whole body is replaced by skipToGroupEnd.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               Object o = composer.rememberedValue();
               // The setter is created only while the slot still holds Markers.EMPTY and is reused
               // after that. Unlike kinds 4 and 6 there is no changed check, so it keeps the
               // resultRef captured on that first run.
               if (o == Markers.EMPTY) {
                  o = new StateSetter(resultRef, 0);
                  composer.updateRemembered(o);
               }
               // Boxes viewModel with the remembered setter as its callback; decorate then
               // combines it with the composer to give the node modifier.
               ViewModelRef model = BoxHelpers.box(viewModel, (Callback)o);
               LayoutPolicy colors = ButtonHelper.boxPolicy(Theme.TOP_START, true);
               // Folds the long compositeKeyHash into an int with Long.hashCode, which is the xor
               // of its upper and lower 32 bits.
               int hashCode = Long.hashCode(composer.compositeKeyHash);
               LocalMap scope = composer.getCurrentLocals();
               ViewModelRef resolved = FontDefaults.decorate(composer, model);
               // getClass throws a NullPointerException if applier is null, before any node work
               // starts.
               ComposeNodes.applier.getClass();
               NodeFactory ctor = NodeOps.CONSTRUCTOR;
               // The node must be started before the NodeUpdates calls below. A fresh node is
               // built from CONSTRUCTOR only while the composer is inserting; otherwise the
               // existing node is reused.
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(ctor);
               } else {
                  composer.useNode();
               }

               // Measure policy, locals, key hash and modifier are pushed into the current node
               // before the child content is rendered into it.
               NodeUpdates.set(NodeOps.SET_MEASURE_POLICY, composer, colors);
               NodeUpdates.set(NodeOps.SET_LOCALS, composer, scope);
               Integer hashKey = Integer.valueOf(hashCode);
               NodeUpdates.set(NodeOps.SET_KEY_HASH, composer, hashKey);
               NodeUpdates.update(composer, NodeOps.SET_KEY_HASH_IF_CHANGED);
               NodeUpdates.set(NodeOps.SET_MODIFIER, composer, resolved);
               HashUtils.render(0, contentLambda, composer, true);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         case 2:
            List items = (List)this.first;
            String selectedText = (String)this.second;
            Callback onSelect = (Callback)this.third;
            UiComposer showComposer = (UiComposer)p0;
            SectionHelpers.show(items, selectedText, onSelect, showComposer, ComposeHelpers.spreadBits(1));
            return UnitValue.INSTANCE;
         case 3:
            Drag drag = (Drag)this.first;
            ViewModelRef dragModifier = (ViewModelRef)this.second;
            ContentLambda dragContent = (ContentLambda)this.third;
            UiComposer dragComposer = (UiComposer)p0;
            SectionHelpers.renderDrag(drag, dragModifier, dragContent, dragComposer, ComposeHelpers.spreadBits(385));
            return UnitValue.INSTANCE;
         case 4:
            List accounts = (List)this.first;
            LookupResult tabResult = (LookupResult)this.second;
            SizeProvider sizeProvider = (SizeProvider)this.third;
            UiComposer tabComposer = (UiComposer)p0;
            int tabFlags = ((Number)p1).intValue();
            if (tabComposer.shouldExecute(tabFlags & 1, (tabFlags & 3) != 2)) {
               // Reads the current Section and the size on every run that executes, so the tab row
               // always gets fresh values.
               Section tabState = (Section)tabResult.getValue();
               float size = sizeProvider.size();
               boolean tabChanged = tabComposer.changed(tabResult);
               Object tabSetter = tabComposer.rememberedValue();
               // The StateSetter, built with 2, is rebuilt whenever tabResult changed since the
               // last composition or nothing is remembered yet. This keeps it bound to the current
               // lookup.
               if (tabChanged || tabSetter == Markers.EMPTY) {
                  tabSetter = new StateSetter(tabResult, 2);
                  tabComposer.updateRemembered(tabSetter);
               }

               HomeScreenKt.AccountTabRow(tabState, true, size, accounts, (Callback)tabSetter, tabComposer, 48, 0);
            } else {
               tabComposer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         case 5:
            Palette themeConfig = (Palette)this.first;
            AppComponents pvm = (AppComponents)this.second;
            LookupResult themeProvider = (LookupResult)this.third;
            UiComposer composer2 = (UiComposer)p0;
            int ind = ((Number)p1).intValue();
            if (composer2.shouldExecute(ind & 1, (ind & 3) != 2)) {
               // Wraps a ContentBinder over pvm and themeProvider as composable content under a
               // fixed key, then applies themeConfig around that content.
               ThemeProvider.apply(themeConfig, Composables.lambda(-20598145, new ContentBinder(pvm, themeProvider), composer2), composer2, 48);
            } else {
               composer2.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         case 6:
            AppComponents playerViewModel = (AppComponents)this.first;
            ActionSlot reporterHolder = (ActionSlot)this.second;
            LookupResult contentState = (LookupResult)this.third;
            UiComposer composer3 = (UiComposer)p0;
            int ind2 = ((Number)p1).intValue();
            if (composer3.shouldExecute(ind2 & 1, (ind2 & 3) != 2)) {
               Tab tabData = (Tab)contentState.getValue();
               ActionSlot reporter = reporterHolder;
               boolean contentChanged = composer3.changed(contentState);
               Object setter = composer3.rememberedValue();
               // Same rebuild rule as kind 4: a new StateSetter, here built with 4, whenever
               // contentState changed or the slot is empty.
               if (contentChanged || setter == Markers.EMPTY) {
                  setter = new StateSetter(contentState, 4);
                  composer3.updateRemembered(setter);
               }

               HomeScreenKt.ContentSection(playerViewModel, tabData, reporter, (Callback)setter, composer3, 8);
            } else {
               composer3.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         case 7:
            ScreenStack navTarget = (ScreenStack)this.first;
            AppComponents routeViewModel = (AppComponents)this.second;
            CoroutineScope routeScope = (CoroutineScope)this.third;
            // Not composable. p0 is the link and p1 the menu title, and navTarget is passed as
            // both screen-stack arguments of openLink.
            String url = (String)p0;
            String menuTitle = (String)p1;
            HomeScreenKt.openLink(routeViewModel, routeScope, navTarget, navTarget, url, menuTitle);
            return UnitValue.INSTANCE;
         case 8:
            AppComponents channelViewModel = (AppComponents)this.first;
            Callback callback = (Callback)this.second;
            LookupResult visible = (LookupResult)this.third;
            String channelId = (String)p0;
            String label = (String)p1;
            AtomicStateRef atomic = (AtomicStateRef) channelViewModel.uiState.stateRef;
            Boolean newValue = Boolean.FALSE;
            // The UI state flag is set to FALSE and the visible flag cleared before the callback
            // runs, so both are already reset when it is invoked.
            atomic.update(null, newValue);
            HomeScreenKt.setFlag(visible, false);
            // Builds a MediaItem of type "channel" from channelId and the label, with channelId
            // repeated in several slots and the remaining object fields null.
            MediaItem res = new MediaItem("channel", channelId, label, null, channelId, null, null, channelId, null, null, null, 4193720);
            callback.accept(res);
            return UnitValue.INSTANCE;
         case 9:
            Drag lambda = (Drag)this.first;
            MediaPlayerController listState = (MediaPlayerController)this.second;
            ReadOnlyState stateRef = (ReadOnlyState)this.third;
            UiComposer composer4 = (UiComposer)p0;
            int ind3 = ((Number)p1).intValue();
            // Held once so that every remembered-slot check below compares against the same empty
            // marker.
            Object marker = Markers.EMPTY;
            if (composer4.shouldExecute(ind3 & 1, (ind3 & 3) != 2)) {
               EmptyModifier mod = EmptyModifier.INSTANCE;
               // The column modifier wraps the captured Drag, then gets 0 and 8 as its two
               // symmetric paddings.
               ViewModelRef boxModifier = FontDefaults.wrap(mod, lambda, true);
               float padding = 8f;
               ViewModelRef paddedModifier = PaddingUtil.paddingSymmetricDefault(boxModifier, 0f, padding, 1);
               ColumnPolicy mp = Columns.policy(CompositionKt.TOP, Alignments.g0, composer4, 0);
               int key = Long.hashCode(composer4.compositeKeyHash);
               LocalMap cs = composer4.getCurrentLocals();
               ViewModelRef finalMod = FontDefaults.decorate(composer4, paddedModifier);
               ComposeNodes nodes = ComposeNodes.applier;
               nodes.getClass();
               NodeFactory nodeCtor = NodeOps.CONSTRUCTOR;
               // Emits the column node in the same way as kind 1: start it, create or reuse it,
               // then set policy, locals, key hash and modifier.
               composer4.startNode();
               if (composer4.inserting) {
                  composer4.createNode(nodeCtor);
               } else {
                  composer4.useNode();
               }

               NodeUpdates.set(NodeOps.SET_MEASURE_POLICY, composer4, mp);
               NodeUpdates.set(NodeOps.SET_LOCALS, composer4, cs);
               Integer kr = Integer.valueOf(key);
               NodeUpdates.set(NodeOps.SET_KEY_HASH, composer4, kr);
               NodeUpdates.update(composer4, NodeOps.SET_KEY_HASH_IF_CHANGED);
               NodeUpdates.set(NodeOps.SET_MODIFIER, composer4, finalMod);
               RemoteCall fmt1 = (RemoteCall) ThemeColors.percent.getValue();
               // The percent label casts fraction * 100 to int, which truncates. For example, a
               // fraction of 0.456 gives 45.6 and shows 45.
               Object[] labels1 = new Object[]{Integer.valueOf((int) (((ProgressState) stateRef.getValue()).fraction * 100f))};
               String formatted1 = ApiClient.formatArgs(fmt1, labels1, composer4);
               SliderHelpers.showText(formatted1, composer4, 48);
               float sliderValue = ((ProgressState) stateRef.getValue()).fraction;
               boolean chk1 = composer4.changedInstance(listState);
               Object lambdaRef1 = composer4.rememberedValue();
               // The two main-slider callbacks, built with 0 and 1, are each rebuilt when
               // listState is a different instance than at the last composition.
               if (chk1 || lambdaRef1 == marker) {
                  lambdaRef1 = new SliderCallback(listState, 0);
                  composer4.updateRemembered(lambdaRef1);
               }

               chk1 = composer4.changedInstance(listState);
               Object lambdaRef2 = composer4.rememberedValue();
               if (chk1 || lambdaRef2 == marker) {
                  lambdaRef2 = new SliderCallback(listState, 1);
                  composer4.updateRemembered(lambdaRef2);
               }

               // The main slider shows the raw fraction, and no argument is passed in the null
               // slot between its two callbacks.
               SliderHelpers.showSlider(sliderValue, (Callback)lambdaRef1, null, (Callback)lambdaRef2, composer4, 0, 4);
               float spacerHeight = 16f;
               // Fixed-height spacers of 16 and later 20 separate the main slider, the speed
               // slider and the pitch slider.
               SpacerHelper.place(composer4, SizeHandOn.height(mod, spacerHeight));
               RemoteCall titleCall = (RemoteCall) ThemeColors.title.getValue();
               String titleText = ApiClient.resolveText(titleCall, composer4, 0);
               float labelVal = ((ProgressState) stateRef.getValue()).speed;
               // The speed slider is bounded to 0.25..3.0 and the pitch slider below it to
               // 0.5..2.0. Each reads its value from the current ProgressState and writes back
               // through its own remembered SliderCallback, built with 2 and 3.
               kotlin.ranges.ClosedFloatingPointRange speedBounds = kotlin.ranges.RangesKt.rangeTo(0.25f, 3.0f);
               boolean chk2 = composer4.changedInstance(listState);
               Object lambdaRef3 = composer4.rememberedValue();
               if (chk2 || lambdaRef3 == marker) {
                  lambdaRef3 = new SliderCallback(listState, 2);
                  composer4.updateRemembered(lambdaRef3);
               }

               SliderHelpers.showLabel(titleText, labelVal, speedBounds, (Callback)lambdaRef3, composer4, 0);
               float spacer2Height = 20f;
               SpacerHelper.place(composer4, SizeHandOn.height(mod, spacer2Height));
               RemoteCall fmtCall = (RemoteCall) ThemeColors.subtitle.getValue();
               String emptyStr = "";
               Object[] labels2 = new Object[]{emptyStr};
               // The subtitle format gets a single empty-string argument, and the formatted text
               // is trimmed before use as the pitch label.
               String formatted2 = ApiClient.formatArgs(fmtCall, labels2, composer4);
               String trimmed = Strings.trim(formatted2).toString();
               float pitchVal = ((ProgressState) stateRef.getValue()).pitch;
               kotlin.ranges.ClosedFloatingPointRange pitchBounds = kotlin.ranges.RangesKt.rangeTo(0.5f, 2.0f);
               boolean chk3 = composer4.changedInstance(listState);
               Object lambdaRef4 = composer4.rememberedValue();
               if (chk3 || lambdaRef4 == marker) {
                  lambdaRef4 = new SliderCallback(listState, 3);
                  composer4.updateRemembered(lambdaRef4);
               }

               SliderHelpers.showLabel(trimmed, pitchVal, pitchBounds, (Callback)lambdaRef4, composer4, 0);
               // Ends the group once the last slider has been emitted.
               composer4.endGroup(true);
            } else {
               composer4.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         case 10:
            ViewModelRef listModifier = (ViewModelRef)this.first;
            ListData listData = (ListData)this.second;
            ContentLambda listContent = (ContentLambda)this.third;
            UiComposer listComposer = (UiComposer)p0;
            CoroutineLauncher.launch(listModifier, listData, listContent, listComposer, ComposeHelpers.spreadBits(385));
            return UnitValue.INSTANCE;
         case 11:
            ScriptState scriptState = (ScriptState)this.first;
            MediaItem mediaItem = (MediaItem)this.second;
            PairHolder pairHolder = (PairHolder)this.third;
            UiComposer composer5 = (UiComposer)p0;
            int ind4 = ((Number)p1).intValue();
            if (composer5.shouldExecute(ind4 & 1, (ind4 & 3) != 2)) {
               ParsedSection section = scriptState.section;
               Boolean mStatus = (Boolean)((Pair2)pairHolder.liked).getValue();
               // liked is passed on as a Boolean object, while subscribed is unboxed to boolean,
               // so subscribed must hold a non-null Boolean here.
               boolean sStatus = ((Boolean)((Pair2)pairHolder.subscribed).getValue()).booleanValue();
               ParsedSection parsed = scriptState.section;
               kotlin.text.Regex yearRegex1 = ComposeMediaUiKt.yearPattern;
               String url1 = mediaItem.url;
               // Stays null, and reaches bindItem as null, when no candidate id passes the checks.
               ArtistInfo artistInfo = null;
               // Looks for a "UC" channel id: parsed section first, then the item's ids, then its url
               found: {
                  String foundId;
                  // The labeled blocks act as early exits. break resolved keeps the parsed id and
                  // skips the fallbacks, while break found skips building ArtistInfo altogether.
                  resolved: {
                     if (parsed != null) {
                        foundId = parsed.channelId;
                        if (foundId != null) {
                           // The prefix check is case-sensitive because ignoreCase is false, so an
                           // id starting with "uc" is rejected.
                           if (!Prefixes.startsWith(foundId, "UC", false)) {
                              foundId = null;
                           }

                           if (foundId != null) {
                              break resolved;
                           }
                        }
                     }

                     foundId = mediaItem.channelId;
                     if (foundId == null || !Prefixes.startsWith(foundId, "UC", false)) {
                        foundId = null;
                     }

                     if (foundId == null) {
                        foundId = mediaItem.id;
                        if (!Prefixes.startsWith(foundId, "UC", false)) {
                           foundId = null;
                        }

                        if (foundId == null) {
                           // Takes the text after "id=" up to the first '&'. A missing "id="
                           // yields the empty default, which fails the prefix check. For example,
                           // "watch?id=UCxyz&t=5" gives "UCxyz".
                           if (url1 == null || !Prefixes.startsWith(foundId = Strings.substringBefore(Strings.substringAfter(url1, "id=", ""), '&'), "UC", false)) {
                              foundId = null;
                           }

                           if (foundId == null) {
                              if (url1 != null) {
                                 // Takes the text after "/channel/", then cuts it at the first '?'
                                 // and then at the first '/'. For example,
                                 // ".../channel/UCabc/videos?x=1" becomes "UCabc/videos" and then
                                 // "UCabc".
                                 String channelPath = Strings.substringBefore(Strings.substringBefore(Strings.substringAfter(url1, "/channel/", ""), '?'), '/');
                                 foundId = !Prefixes.startsWith(channelPath, "UC", false) ? null : channelPath;
                              } else {
                                 foundId = null;
                              }

                              if (foundId == null) {
                                 break found;
                              }
                           }
                        }
                     }
                  }

                  String rawTitle;
                  // The title prefers the parsed section and falls back to the item title when the
                  // section or its title is null.
                  if (parsed == null || (rawTitle = parsed.title) == null) {
                     rawTitle = mediaItem.title;
                  }

                  // Drops a trailing " - Topic" and trims, so "Some Band - Topic" becomes "Some
                  // Band".
                  String cleanTitle = Strings.trim(Strings.removeSuffix(rawTitle, " - Topic")).toString();
                  List genres;
                  // Names come from the parsed genres when present, otherwise from the item's
                  // artists, and are joined into one string.
                  if (parsed == null || (genres = parsed.genres) == null) {
                     genres = mediaItem.artists;
                  }

                  String names = IconComposable.joinNames(genres);
                  artistInfo = new ArtistInfo(foundId, cleanTitle, names);
               }

               boolean holderChanged = composer5.changedInstance(pairHolder);
               Object holderCallback = composer5.rememberedValue();
               // The callback bound to pairHolder is rebuilt whenever a different pairHolder
               // instance arrives.
               if (holderChanged || holderCallback == Markers.EMPTY) {
                  holderCallback = new HolderCallback(pairHolder, 1);
                  composer5.updateRemembered(holderCallback);
               }

               BoxHelpers.bindItem(section, mediaItem, mStatus, sStatus, artistInfo, (Callback)holderCallback, composer5, 0);
            } else {
               composer5.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         case 12:
            ItemConfig itemConfig = (ItemConfig)this.first;
            // third holds the text and second the Action, the layout produced by the constructor
            // that takes an Action.
            String itemText = (String)this.third;
            Action itemAction = (Action)this.second;
            UiComposer itemComposer = (UiComposer)p0;
            CoroutineUtils.runWith(itemConfig, itemText, itemAction, itemComposer, ComposeHelpers.spreadBits(1));
            return UnitValue.INSTANCE;
         case 13:
            // Not composable. first is cast to TaskChannel and used as a TaskSender, and p0 and p1
            // are widened to long and sent with the captured source and target as one RangeTask.
            TaskSender sender = (TaskChannel)this.first;
            RangeSource rangeSource = (RangeSource)this.second;
            RangeTarget rangeTarget = (RangeTarget)this.third;
            long firstValue = ((Number)p0).longValue();
            long secondValue = ((Number)p1).longValue();
            sender.send(new RangeTask(rangeSource, rangeTarget, firstValue, secondValue, null));
            return UnitValue.INSTANCE;
         case 14:
            String chipText = (String)this.first;
            Action chipAction = (Action)this.second;
            Action chipSecondAction = (Action)this.third;
            UiComposer chipComposer = (UiComposer)p0;
            ChipHelper.renderChip(chipText, chipAction, chipSecondAction, chipComposer, ComposeHelpers.spreadBits(1));
            return UnitValue.INSTANCE;
         case 15:
            VideoSurfaceHolder surfaceHolder = (VideoSurfaceHolder)this.first;
            PlayerBridge bridge = (PlayerBridge)this.second;
            EngineManager engineManager = (EngineManager)this.third;
            ScriptRuntime runtime = (ScriptRuntime)p0;
            RequestContext requestContext = (RequestContext)p1;
            Object result = null;
            // A zero handle means host creation failed. In that case only an error is logged and
            // null is returned instead of UnitValue.INSTANCE, so callers can tell the outcomes
            // apart.
            long hostHandle = MseHostNative.createHost();
            if (hostHandle != 0L) {
               // The handle is stored and the surface attached before the host and its vtable are
               // handed to the QuickJS context, so the host already has its surface at that point.
               surfaceHolder.hostHandle = hostHandle;
               MseHostNative.setVideoSurface(hostHandle, surfaceHolder.surface);
               long vtable = MseHostNative.vtable();
               JsContext jsContext = runtime.context;
               QuickJsNative.INSTANCE.setMseHost(jsContext.handle, hostHandle, vtable);
               bridge.hostAdapter = new MseHostAdapter(hostHandle, surfaceHolder);
               EngineTask engineTask = new EngineTask(engineManager, null, 9);
               HostHandler handler = new HostHandler(requestContext, engineTask, null, 13);
               // Writes the handler map while holding runtime.handlersLock.
               synchronized (runtime.handlersLock) {
                  runtime.handlers.put("host/main/", handler);
               }
               result = UnitValue.INSTANCE;
            } else {
               ErrorLog.error("mse_host_create failed");
            }

            return result;
         case 16:
            List controls = (List)this.first;
            ViewModelRef owner = (ViewModelRef)this.second;
            Callback callback2 = (Callback)this.third;
            UiComposer controlsComposer = (UiComposer)p0;
            ControlsKt.render(controls, owner, callback2, controlsComposer, ComposeHelpers.spreadBits(1));
            return UnitValue.INSTANCE;
         case 17:
            String sectionTitle = (String)this.first;
            Action sectionAction = (Action)this.second;
            Callback sectionCallback = (Callback)this.third;
            UiComposer sectionComposer = (UiComposer)p0;
            ListComposables.showSection(sectionTitle, sectionAction, sectionCallback, sectionComposer, ComposeHelpers.spreadBits(49));
            return UnitValue.INSTANCE;
         case 18:
            Action chipsAction = (Action)this.second;
            DisplayLine chipLine = (DisplayLine)this.first;
            DisplayData chipData = (DisplayData)this.third;
            UiComposer chipsComposer = (UiComposer)p0;
            ListComposables.showChips(chipLine, chipData, chipsAction, chipsComposer, ComposeHelpers.spreadBits(385));
            return UnitValue.INSTANCE;
         case 19:
            ArrayList fields = (ArrayList)this.first;
            ViewModelRef fieldsModifier = (ViewModelRef)this.second;
            Callback fieldsCallback = (Callback)this.third;
            UiComposer fieldsComposer = (UiComposer)p0;
            ListComposables.showFields(fields, fieldsModifier, fieldsCallback, fieldsComposer, ComposeHelpers.spreadBits(1));
            return UnitValue.INSTANCE;
         case 20:
            Action songAction = (Action)this.second;
            SongItem songItem = (SongItem)this.first;
            MusicPlaybackController playbackController = (MusicPlaybackController)this.third;
            UiComposer songComposer = (UiComposer)p0;
            // The helper receives songItem, then the controller from third, then the Action from
            // second.
            ListComposables.showSong(songItem, playbackController, songAction, songComposer, ComposeHelpers.spreadBits(65));
            return UnitValue.INSTANCE;
         case 21:
            ArrayList timeoutItems = (ArrayList)this.first;
            DisplayLine timeoutLine = (DisplayLine)this.second;
            ViewModelRef timeoutModifier = (ViewModelRef)this.third;
            UiComposer timeoutComposer = (UiComposer)p0;
            TimeoutRunner.run(timeoutItems, timeoutLine, timeoutModifier, timeoutComposer, ComposeHelpers.spreadBits(1));
            return UnitValue.INSTANCE;
         case 22:
            ShelfItem shelfItem = (ShelfItem)this.first;
            Callback shelfCallback = (Callback)this.third;
            Action shelfAction = (Action)this.second;
            UiComposer shelfComposer = (UiComposer)p0;
            ShelfRenderer.render(shelfItem, shelfCallback, shelfAction, shelfComposer, ComposeHelpers.spreadBits(1));
            return UnitValue.INSTANCE;
         case 23:
            TabsState tabsState = (TabsState)this.first;
            Action tabsAction = (Action)this.second;
            Action tabsSecondAction = (Action)this.third;
            UiComposer tabsComposer = (UiComposer)p0;
            ScreenComposables.renderTabBar(tabsState, tabsAction, tabsSecondAction, tabsComposer, ComposeHelpers.spreadBits(385));
            return UnitValue.INSTANCE;
         case 24:
            SearchModel searchModel = (SearchModel)this.first;
            List resultsList = (List)this.third;
            Action resultsAction = (Action)this.second;
            UiComposer resultsComposer = (UiComposer)p0;
            ScreenComposables.renderItems(searchModel, resultsList, resultsAction, resultsComposer, ComposeHelpers.spreadBits(393));
            return UnitValue.INSTANCE;
         case 25:
            SearchModel stateModel = (SearchModel)this.first;
            SearchState searchState = (SearchState)this.third;
            Action stateAction = (Action)this.second;
            UiComposer stateComposer = (UiComposer)p0;
            ScreenComposables.renderState(stateModel, searchState, stateAction, stateComposer, ComposeHelpers.spreadBits(393));
            return UnitValue.INSTANCE;
         case 26:
            RemoteCall labelCall = (RemoteCall)this.first;
            Emphasis emphasis = (Emphasis)this.second;
            Emphasis selectedEmphasis = (Emphasis)this.third;
            UiComposer labelComposer = (UiComposer)p0;
            int labelFlags = ((Number)p1).intValue();
            if (labelComposer.shouldExecute(labelFlags & 1, (labelFlags & 3) != 2)) {
               String labelText = ApiClient.resolveText(labelCall, labelComposer, 0);
               // Reference comparison of the two Emphasis values picks both the variant and the
               // color. Equal values give PRIMARY with the theme's primary color; otherwise
               // SECONDARY with secondary.
               ButtonVariant variant = emphasis == selectedEmphasis ? ButtonVariant.PRIMARY : ButtonVariant.SECONDARY;
               long textColor;
               if (emphasis == selectedEmphasis) {
                  // Each branch opens its own replaceable group with a distinct key, and the
                  // single endGroup(false) after the if closes whichever group was opened.
                  labelComposer.startReplaceableGroup(-362732754);
                  textColor = ThemeProvider.current(labelComposer).primary;
               } else {
                  labelComposer.startReplaceableGroup(-362731957);
                  textColor = ThemeProvider.current(labelComposer).secondary;
               }

               labelComposer.endGroup(false);
               TextComposable.drawTextField(labelText, (androidx.compose.ui.Modifier) null, textColor, 0L, variant, null, 0L, null, 0L, 0, false, 0, 0, null, null, labelComposer, 0, 0, 262074);
            } else {
               labelComposer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         case 27:
            MediaItem itemMedia = (MediaItem)this.first;
            DisplayData itemData = (DisplayData)this.third;
            Action renderAction = (Action)this.second;
            UiComposer renderComposer = (UiComposer)p0;
            ItemComposables.renderItem(itemMedia, itemData, renderAction, renderComposer, ComposeHelpers.spreadBits(1));
            return UnitValue.INSTANCE;
         case 28:
            List listItems = (List)this.first;
            ItemActions itemActions = (ItemActions)this.second;
            Callback listCallback = (Callback)this.third;
            UiComposer renderListComposer = (UiComposer)p0;
            ItemComposables.renderList(listItems, itemActions, listCallback, renderListComposer, ComposeHelpers.spreadBits(1));
            return UnitValue.INSTANCE;
         default:
            // Reached by kind 29 and by any other value outside 0..28.
            SliderConfig sliderConfig = (SliderConfig)this.first;
            Callback sliderCallback = (Callback)this.second;
            ViewModelRef sliderModifier = (ViewModelRef)this.third;
            UiComposer sliderComposer = (UiComposer)p0;
            SliderRenderer.render(sliderConfig, sliderCallback, sliderModifier, sliderComposer, ComposeHelpers.spreadBits(1));
            return UnitValue.INSTANCE;
      }
   }
}
