/*
 * Builds the home screen's composable UI and the navigation helpers behind it. ApplyLocale reads
 * the language, theme and accent settings from the store and sets the JVM default locale and the
 * layout direction. It then launches start-up effects and hands a palette and the components to
 * the app content. ContentSection remembers the per-tab screen stacks, loader caches, dialogs,
 * callbacks and effects, and draws a scaffold plus overlays and a message host. TabContent chooses
 * the loader and view for one Section and caches loaders in a map its caller passes in. Every
 * composable depends on its remembered slots being read in the same order on every run, so a
 * remember block must never be added conditionally outside a replace group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.ProvidedValue;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the composition-local keys and layout constants shared by the home composables, plus the
 * composable functions that read them; every static field is assigned once in the static block
 * below.
 */
public abstract class HomeScreenKt {
    public static final LocalKey LocalHomeConfig;
    public static final LocalKey LocalHomeCallbacks;
    /**
     * Fixed groupings of track actions and tabs. They are built once at class load and are not
     * changed anywhere in this class.
     */
    public static final Set QUEUE_ACTIONS;
    public static final Set DOWNLOAD_ACTIONS;
    public static final Set MAIN_TABS;
    public static final LocalKey LocalHomeHeader;
    /**
     * ContentSection provides its showMessage callback under this key, and getPillShape returns
     * this same key.
     */
    public static final LocalKey LocalShowMessage;
    /**
     * ContentSection provides the floating action (a sign-in or settings ActionSpec) under this
     * key.
     */
    public static final LocalKey LocalFabAction;
    /**
     * ContentSection provides the ToggleAction under this key; that action is rebuilt on every
     * composition.
     */
    public static final LocalKey LocalToggleAction;
    public static final LocalKey LocalHomeOverlay;
    /**
     * Width in dp of the tab indicator bar. AccountTabRow shifts the bar left by half of it (17)
     * so that the bar is centred on the tab position.
     */
    public static final float INDICATOR_WIDTH;
    /**
     * Padding in dp on every side of each tab in AccountTabRow. The row start inset and the row
     * spacing subtract this padding, so a non-compact row still starts 20 dp in and leaves 24 dp
     * between icons.
     */
    public static final float TAB_PADDING;

    static {
        LocalHomeConfig = new LocalKey(new ProviderFactory(3));
        LocalHomeCallbacks = new LocalKey(new ProviderFactory(4));
        QUEUE_ACTIONS = SetFactory.of(new TrackAction[]{TrackAction.QUEUE_NEXT, TrackAction.QUEUE_LAST});
        DOWNLOAD_ACTIONS = SetFactory.of(new TrackAction[]{TrackAction.DOWNLOAD, TrackAction.DOWNLOAD_M4A, TrackAction.DOWNLOAD_MP3});
        MAIN_TABS = SetFactory.of(new Tab[]{Tab.Discover, Tab.Library, Tab.YtMusic});
        LocalHomeHeader = new LocalKey(new ProviderFactory(4));
        LocalShowMessage = new LocalKey(new ProviderFactory(5));
        LocalFabAction = new LocalKey(new ProviderFactory(4));
        LocalToggleAction = new LocalKey(new ProviderFactory(4));
        LocalHomeOverlay = new LocalKey(new ProviderFactory(6));
        INDICATOR_WIDTH = 34.0F;
        TAB_PADDING = 7.0F;
    }

    /**
     * Composable that applies the stored language, theme and accent, then wraps the app content.
     * The `changed` argument packs per-parameter change flags from the caller, and hasInitialized
     * is passed on to both the start-up effect and the content lambda.
     */
    public static final void ApplyLocale(AppComponents appComponents, LookupResult hasInitialized, Composer$Impl composer, int changed) {
        Store store = appComponents.store;
        composer.startRestartGroup(33775837);
        // Packs one 3-bit slot per parameter: 4 or 2 for appComponents, 32 or 16 for
        // hasInitialized, 256 or 128 for the fixed null argument. The higher value means the
        // parameter changed, and any bits the caller already set in `changed` are kept.
        int dirty = (composer.changedInstance(appComponents) ? 4 : 2) | changed | (composer.changed(hasInitialized) ? 32 : 16)
                | (composer.changedInstance(null) ? 256 : 128);
        // The body is skipped only when every slot holds its "unchanged" value. For example,
        // 2|16|128 masked with 0x93 gives 146, so the else branch runs. If appComponents changed,
        // 4|16|128 masked gives 144 and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int ownerBits = dirty & 0xe;
            // An owner slot of 4 means the caller already reported appComponents as changed;
            // otherwise the composer compares it to its last value. The same test guards each flow
            // and effect below that depends on appComponents.
            boolean languageChanged = ownerBits == 4 || composer.changed(appComponents);
            // Each rememberedValue call reads the next stored slot and returns EMPTY on first
            // composition. For that reason every read below must happen unconditionally and in
            // this fixed order.
            Object languageFlow = composer.rememberedValue();
            EmptyMarker empty = Remember.EMPTY;
            if (languageChanged || languageFlow == empty) {
                // Re-observes the language key only when appComponents changes, so a recomposition
                // keeps the same flow and does not restart collection.
                languageFlow = StoreFlows.observe(store, StoreKeys.LANGUAGE);
                composer.updateRememberedValue(languageFlow);
            }
            String languageTag = (String) States.collect((StateSource) languageFlow, composer).getValue();
            // A blank stored language means no choice was made, so the system tag is used in its
            // place.
            if (Strings.isBlank(languageTag)) {
                languageTag = Languages.systemTag();
            }
            // Sets the process-wide default Locale on first composition and again only when the
            // resolved tag changes. The remembered Unit merely marks that this step has run for
            // the current tag.
            boolean tagChanged = composer.changed(languageTag);
            Object localeApplied = composer.rememberedValue();
            if (tagChanged || localeApplied == empty) {
                Locale locale = Locale.forLanguageTag(languageTag);
                // Locale.forLanguageTag is documented never to return null, so in practice this
                // line always sets the parsed locale.
                Locale.setDefault(locale == null ? LocaleDefaults.FALLBACK : locale);
                composer.updateRememberedValue(UnitValue.INSTANCE);
            }
            // The theme and accent flows are remembered just like the language flow: each is
            // re-created only when appComponents changes.
            boolean themeChanged = ownerBits == 4 || composer.changed(appComponents);
            Object themeFlow = composer.rememberedValue();
            if (themeChanged || themeFlow == empty) {
                themeFlow = StoreFlows.observe(store, StoreKeys.THEME);
                composer.updateRememberedValue(themeFlow);
            }
            ReadOnlyState themeState = States.collect((StateSource) themeFlow, composer);
            boolean accentChanged = ownerBits == 4 || composer.changed(appComponents);
            Object accentFlow = composer.rememberedValue();
            if (accentChanged || accentFlow == empty) {
                accentFlow = StoreFlows.observe(store, StoreKeys.ACCENT);
                composer.updateRememberedValue(accentFlow);
            }
            ReadOnlyState accentState = States.collect((StateSource) accentFlow, composer);
            String themeMode = (String) themeState.getValue();
            // The palette comes from the stored theme mode and accent combined with the system
            // dark setting, and it is recomputed on every run of this body.
            boolean darkTheme = Effects.isDarkTheme(composer);
            Palette palette = AppTheme.colorScheme(themeMode, (String) accentState.getValue(), darkTheme);
            // Rebuilds the start-up effect when the hasInitialized slot reports a change (value
            // 32) or when appComponents changes.
            boolean initChanged = (dirty & 0x70) == 32 | (ownerBits == 4 || composer.changedInstance(appComponents));
            Object initEffect = composer.rememberedValue();
            if (initChanged || initEffect == empty) {
                initEffect = new StateEffect(hasInitialized, appComponents, null);
                composer.updateRememberedValue(initEffect);
            }
            // Keyed on the store, so a recomposition does not relaunch the effect; it relaunches
            // only if a different store instance arrives.
            Effects.launched((SuspendBlock) initEffect, composer, store);
            EventSource events = appComponents.events;
            boolean eventsChanged = ownerBits == 4 || composer.changedInstance(appComponents);
            Object eventsEffect = composer.rememberedValue();
            if (eventsChanged || eventsEffect == empty) {
                // The events effect is keyed on both the event source and the store, so replacing
                // either one cancels the old collection and starts a new one.
                eventsEffect = new LoadEffect(appComponents, null, 0);
                composer.updateRememberedValue(eventsEffect);
            }
            Effects.launchedWith(events, store, (SuspendBlock) eventsEffect, composer);
            Session session = appComponents.playerSession;
            boolean sessionChanged = ownerBits == 4 || composer.changedInstance(appComponents);
            Object sessionEffect = composer.rememberedValue();
            if (sessionChanged || sessionEffect == empty) {
                // The player-session effect follows the same pattern, keyed on the session and the
                // store.
                sessionEffect = new KeyedEffect(appComponents, null, 1);
                composer.updateRememberedValue(sessionEffect);
            }
            Effects.launchedWith(session, store, (SuspendBlock) sessionEffect, composer);
            // The movable group is keyed by the language tag, so changing the language gives the
            // whole content subtree a new identity and rebuilds it rather than reusing its state.
            composer.startMovableGroup(-1901031335, languageTag);
            // The layout direction comes from the first entry of the LocaleManager list, not from
            // languageTag, and get(0) throws if that list is empty.
            String language = ((LocaleItem) LocaleManager.INSTANCE.locales().items.get(0)).locale.getLanguage();
            Set rtlLanguages = Languages.RTL;
            // Only the base language code decides the layout direction.
            String baseLanguage = Strings.substringBefore(Strings.substringBefore(language, '-'), '_').toLowerCase(Locale.ROOT);
            // For example, "pt-BR" and "pt_BR" both reduce to "pt". The direction is right-to-left
            // only if that lowercase base code is in Languages.RTL.
            Direction direction = rtlLanguages.contains(baseLanguage) ? Direction.Rtl : Direction.Ltr;
            // Provides the layout direction to the content lambda, which receives the palette,
            // appComponents and hasInitialized.
            CompositionKt.withLocal(Locals.LAYOUT_DIRECTION.provide(direction),
                    Composables.lambda(2045180688, new ComposeLambdaBlock(palette, appComponents, hasInitialized, 5), composer), composer, 56);
            // Closes the movable group opened at the language-keyed group above.
            composer.end(false);
        } else {
            // When no input changed, the previously emitted content is reused as it is.
            composer.skipToGroupEnd();
        }
        // The restart block captures the original arguments and the unmodified `changed` flags, so
        // this function can be re-run on its own when a state it read changes.
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LocaleRestart(appComponents, hasInitialized, changed);
        }
    }

    /**
     * Composable that draws the whole home screen for the selected tab. While the view model
     * reports initializing, it shows only a scrim with the player overlay. Otherwise it sets up
     * navigation stacks, loader caches, dialogs, effects, back handling and the message host, and
     * then draws the scaffold.
     */
    public static final void ContentSection(AppComponents appComponents, Tab content, ActionSlot actionSlot, Callback callback, Composer$Impl composer, int changed) {
        SyncService sync = appComponents.sync;
        Logger2 logger = appComponents.logger;
        UiState viewModelRef = appComponents.viewModelRef;
        Session session = appComponents.playerSession;
        ColorTokens topStart = Theme.TOP_START;
        composer.startRestartGroup(1524412577);
        // Five 3-bit slots: appComponents (4 or 2), content (32 or 16, compared by ordinal), the
        // fixed null (256 or 128), actionSlot (2048 or 1024) and callback (16384 or 8192).
        int dirty = changed | (composer.changedInstance(appComponents) ? 4 : 2) | (composer.changedInt(content.ordinal()) ? 32 : 16)
                | (composer.changedInstance(null) ? 256 : 128) | (composer.changed(actionSlot) ? 2048 : 1024)
                | (composer.changedInstance(callback) ? 16384 : 8192);
        // 9362 is the sum 2+16+128+1024+8192, which means every slot is unchanged. Only that exact
        // value skips the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = Remember.EMPTY;
            // The coroutine scope is remembered once and never replaced, so coroutines launched
            // from it belong to this call site for its whole lifetime.
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            MusicPlaybackController playback = appComponents.playbackController();
            Object playerBarValue = composer.rememberedValue();
            if (playerBarValue == empty) {
                playerBarValue = new PlayerBarState(appComponents, scope);
                composer.updateRememberedValue(playerBarValue);
            }
            // The value is unboxed straight from the state; a null stored there would throw here.
            boolean initializing = (Boolean) States.collect((AtomicStateRef) viewModelRef.initializing, composer).getValue();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // This replace group and the empty one in the else branch have different keys, so
            // switching between them discards the other branch's remembered slots.
            if (initializing) {
                composer.startReplaceGroup(-1384837670);
                UiModifier fill = SizeHandOn.fillMaxSize(modifier);
                UiModifier background = ModifierExt.background(BaseColors.SCRIM, fill);
                LayoutPolicy policy = ButtonHelper.boxPolicy(topStart, false);
                int keyHash = Long.hashCode(KeyHashes.current(composer));
                LocalMap locals = composer.getCurrentLocals();
                UiModifier materialized = FontDefaults.materialize(composer, background);
                NodeFactory factory = NodeOps.constructor();
                // Emits a layout node: a new node on first insertion, otherwise the existing one
                // is reused. The measure policy, locals, key hash and modifier are then written in
                // this fixed order.
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(NodeOps.setMeasurePolicy(), composer, policy);
                NodeUpdates.set(NodeOps.setLocals(), composer, locals);
                Integer hash = keyHash;
                NodeUpdates.set(NodeOps.setKeyHash(), composer, hash);
                NodeUpdates.update(composer, NodeOps.setKeyHashIfChanged());
                NodeUpdates.set(NodeOps.setModifier(), composer, materialized);
                // The player overlay fills the scrim box, so playback stays reachable while the
                // rest of the screen is still initializing.
                PlayerViews.overlay(appComponents.playerSession, appComponents.playerUi, SizeHandOn.fillMaxSize(modifier), false, composer, 384, 8);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // An empty replace group keeps the group structure in step with the initializing
                // branch.
                composer.startReplaceGroup(-1384646431);
                composer.endReplaceGroup();
                Object pendingValue = composer.rememberedValue();
                if (pendingValue == empty) {
                    // Starts as null and is handed to HomeContent, which can set it.
                    pendingValue = States.mutableOf(null);
                    composer.updateRememberedValue(pendingValue);
                }
                LookupResult pendingItem = (LookupResult) pendingValue;
                Object homeStateValue = composer.rememberedValue();
                if (homeStateValue == empty) {
                    // HomeState is created once per call site with the remembered scope, and its
                    // four state flows are collected immediately below.
                    homeStateValue = new HomeState(appComponents, scope);
                    composer.updateRememberedValue(homeStateValue);
                }
                HomeState homeState = (HomeState) homeStateValue;
                LookupResult selecting = States.collect(homeState.selecting, composer);
                LookupResult selection = States.collect(homeState.selection, composer);
                LookupResult pinned = States.collect(homeState.pinned, composer);
                LookupResult refreshKey = States.collect(homeState.refreshKey, composer);
                // Bits 1 to 3 hold the appComponents slot; a value of 4 means the caller marked it
                // changed.
                int ownerBits = dirty & 0xe;
                boolean loadChanged = ownerBits == 4 || composer.changedInstance(appComponents);
                Object loadEffect = composer.rememberedValue();
                if (loadChanged || loadEffect == empty) {
                    // The load effect is keyed on appComponents, so it runs once per components
                    // instance.
                    loadEffect = new LoadEffect(appComponents, null, 4);
                    composer.updateRememberedValue(loadEffect);
                }
                Effects.launched((SuspendBlock) loadEffect, composer, appComponents);
                Object scannerValue = composer.rememberedValue();
                if (scannerValue == empty) {
                    // The scanner gets a child logger named "library-scan" when a logger exists,
                    // and null otherwise. It is created once and never rebuilt, even if
                    // appComponents changes.
                    scannerValue = new LibraryScans(scope, logger != null ? logger.child("library-scan", null) : null);
                    composer.updateRememberedValue(scannerValue);
                }
                LibraryScans scanner = (LibraryScans) scannerValue;
                ScrollPosition scroll = Scrolls.remember(composer);
                composer.startReplaceGroup(-1382996146);
                // The tab effect is rebuilt when the content slot reads 32 or the callback slot
                // reads 16384; it relaunches whenever the tab changes.
                boolean tabChanged = (dirty & 0x70) == 32 | (dirty & 0xe000) == 16384;
                Object tabEffect = composer.rememberedValue();
                if (tabChanged || tabEffect == empty) {
                    tabEffect = new KeyedEffect(content, callback, null, 2);
                    composer.updateRememberedValue(tabEffect);
                }
                Effects.launched((SuspendBlock) tabEffect, composer, content);
                composer.endReplaceGroup();
                boolean sectionsChanged = ownerBits == 4 || composer.changed(appComponents);
                Object sectionsValue = composer.rememberedValue();
                // Copies every Section entry into a new list, in entry order. A new list is built
                // only when appComponents changes, and that in turn rebuilds the initial-section
                // provider below.
                if (sectionsChanged || sectionsValue == empty) {
                    EntryList entries = Section.entries;
                    ArrayList all = new ArrayList<>();
                    sectionsValue = all;
                    EntryIterator iterator = new EntryIterator(0, entries);
                    while (iterator.hasNext()) {
                        all.add(iterator.next());
                    }
                    composer.updateRememberedValue(sectionsValue);
                }
                List sections = (List) sectionsValue;
                // With an empty key array the saved section is never reset by inputs. The provider
                // is consulted only when nothing has been saved yet.
                Object[] saveKeys = new Object[0];
                boolean initialChanged = (ownerBits == 4 || composer.changedInstance(appComponents)) | composer.changedInstance(sections);
                Object initialValue = composer.rememberedValue();
                if (initialChanged || initialValue == empty) {
                    initialValue = new ItemAction(appComponents, 6, sections);
                    composer.updateRememberedValue(initialValue);
                }
                LookupResult currentSection = (LookupResult) Saveables.rememberSaveable(saveKeys, (ResourceProvider) initialValue, composer, 0);
                Section shownSection = (Section) currentSection.getValue();
                // The section effect is keyed on the section value shown now, so it relaunches
                // each time the user moves to another section.
                boolean sectionEffectChanged = (ownerBits == 4 || composer.changedInstance(appComponents)) | composer.changed(currentSection);
                Object sectionEffect = composer.rememberedValue();
                if (sectionEffectChanged || sectionEffect == empty) {
                    sectionEffect = new StateEffect(appComponents, currentSection, null);
                    composer.updateRememberedValue(sectionEffect);
                }
                Effects.launched((SuspendBlock) sectionEffect, composer, shownSection);
                Object offsetValue = composer.rememberedValue();
                if (offsetValue == empty) {
                    // Shared float state for the pager offset; it starts at 0.
                    offsetValue = new FloatValue(0.0F);
                    composer.updateRememberedValue(offsetValue);
                }
                FloatValue pagerOffset = (FloatValue) offsetValue;
                LookupResult searchOpen = States.collect((AtomicStateRef) viewModelRef.searchOpen, composer);
                Object menuValue = composer.rememberedValue();
                if (menuValue == empty) {
                    menuValue = States.mutableOf(Boolean.FALSE);
                    composer.updateRememberedValue(menuValue);
                }
                LookupResult menuOpen = (LookupResult) menuValue;
                Object hostValue = composer.rememberedValue();
                if (hostValue == empty) {
                    // A single message host lives for the whole call site, and messages are shown
                    // through the showMessage callback built below.
                    hostValue = new MessageHost();
                    composer.updateRememberedValue(hostValue);
                }
                MessageHost messageHost = (MessageHost) hostValue;
                Object insetValue = composer.rememberedValue();
                if (insetValue == empty) {
                    // Holds a pixel value; it is converted to dp when it pads the message host,
                    // and it starts at 0.
                    insetValue = new IntValue(0);
                    composer.updateRememberedValue(insetValue);
                }
                IntValue bottomInset = (IntValue) insetValue;
                boolean scopeChanged = composer.changedInstance(scope);
                Object showValue = composer.rememberedValue();
                if (scopeChanged || showValue == empty) {
                    // showMessage ties the scope to the message host and is rebuilt only if the
                    // scope instance changes, which cannot happen after first composition because
                    // the scope is remembered once.
                    showValue = new DispatchFunction(scope, 7, messageHost);
                    composer.updateRememberedValue(showValue);
                }
                Callback showMessage = (Callback) showValue;
                // Relaunches when the actionSlot slot reads 2048 or when showMessage is replaced.
                boolean slotChanged = (dirty & 0x1c00) == 2048 | composer.changed(showMessage);
                Object slotEffect = composer.rememberedValue();
                if (slotChanged || slotEffect == empty) {
                    slotEffect = new SuspendTask(actionSlot, showMessage, null, 10);
                    composer.updateRememberedValue(slotEffect);
                }
                Effects.launched((SuspendBlock) slotEffect, composer, actionSlot);
                Object syncDialogValue = composer.rememberedValue();
                if (syncDialogValue == empty) {
                    syncDialogValue = States.mutableOf(null);
                    composer.updateRememberedValue(syncDialogValue);
                }
                LookupResult syncDialog = (LookupResult) syncDialogValue;
                Object syncProgressValue = composer.rememberedValue();
                if (syncProgressValue == empty) {
                    syncProgressValue = States.mutableOf(null);
                    composer.updateRememberedValue(syncProgressValue);
                }
                LookupResult syncProgress = (LookupResult) syncProgressValue;
                Object errorValue = composer.rememberedValue();
                if (errorValue == empty) {
                    errorValue = States.mutableOf(null);
                    composer.updateRememberedValue(errorValue);
                }
                LookupResult errorDialog = (LookupResult) errorValue;
                boolean syncChanged = ownerBits == 4 || composer.changed(appComponents);
                Object syncValue = composer.rememberedValue();
                // Stores null when the components have no sync service. A stored null is not
                // EMPTY, so it stays until appComponents changes.
                if (syncChanged || syncValue == empty) {
                    if (sync != null) {
                        syncValue = new SyncHelper(appComponents, syncDialog, syncProgress);
                    } else {
                        syncValue = null;
                    }
                    composer.updateRememberedValue(syncValue);
                }
                SyncHelper syncHelper = (SyncHelper) syncValue;
                Set activeItems = ItemSets.remember(appComponents, composer);
                Object selectionMessageValue = composer.rememberedValue();
                if (selectionMessageValue == empty) {
                    selectionMessageValue = States.mutableOf(null);
                    composer.updateRememberedValue(selectionMessageValue);
                }
                LookupResult selectionMessage = (LookupResult) selectionMessageValue;
                // The selection hint is resolved as a string every time this body runs.
                String selectionText = ApiClient.string((RemoteCall) MessageStrings.selectionHint.getValue(), composer, 0);
                // The enter and exit selection handlers are rebuilt when the selecting flag flips
                // or the hint text changes. Both share showMessage and the selectionMessage state.
                boolean handlersChanged = composer.changedBoolean(isSelecting(selecting)) | composer.changed(selectionText);
                Object handlersValue = composer.rememberedValue();
                if (handlersChanged || handlersValue == empty) {
                    handlersValue = new HandlerPair(new MessageAction(showMessage, selectionText, selecting, selectionMessage, 0),
                            new MessageAction(showMessage, selectionText, selecting, selectionMessage, 1));
                    composer.updateRememberedValue(handlersValue);
                }
                HandlerPair selectionHandlers = (HandlerPair) handlersValue;
                boolean scannerChanged = composer.changedInstance(scanner) | composer.changed(showMessage);
                Object scannerEffect = composer.rememberedValue();
                if (scannerChanged || scannerEffect == empty) {
                    // Keyed on the scanner, which never changes, so this effect launches once per
                    // call site.
                    scannerEffect = new SuspendTask(scanner, showMessage, null, 11);
                    composer.updateRememberedValue(scannerEffect);
                }
                Effects.launched((SuspendBlock) scannerEffect, composer, scanner);
                boolean playbackChanged = composer.changedInstance(playback) | (ownerBits == 4 || composer.changedInstance(appComponents));
                Object playbackEffect = composer.rememberedValue();
                if (playbackChanged || playbackEffect == empty) {
                    // The playback effect also receives menuOpen, and it is keyed on the playback
                    // controller.
                    playbackEffect = new PlaybackEffect(playback, appComponents, menuOpen, null, 8);
                    composer.updateRememberedValue(playbackEffect);
                }
                Effects.launched((SuspendBlock) playbackEffect, composer, playback);
                Object sectionLoadersValue = composer.rememberedValue();
                if (sectionLoadersValue == empty) {
                    // Empty caches of section loaders. Entries are added elsewhere, and this
                    // method only cancels and clears them.
                    sectionLoadersValue = new LinkedHashMap<>();
                    composer.updateRememberedValue(sectionLoadersValue);
                }
                Map sectionLoaders = (Map) sectionLoadersValue;
                Object accountLoadersValue = composer.rememberedValue();
                if (accountLoadersValue == empty) {
                    accountLoadersValue = new LinkedHashMap<>();
                    composer.updateRememberedValue(accountLoadersValue);
                }
                Map accountLoaders = (Map) accountLoadersValue;
                Object feedbackValue = composer.rememberedValue();
                if (feedbackValue == empty) {
                    feedbackValue = new FeedbackState();
                    if (logger != null) {
                        logger.child("Feedback", null);
                    }
                    States.mutableOf("");
                    States.mutableOf("");
                    States.mutableOf("");
                    new ScreenStack();
                    Boolean initial = Boolean.FALSE;
                    States.mutableOf(initial);
                    States.mutableOf(initial);
                    composer.updateRememberedValue(feedbackValue);
                }
                FeedbackState feedback = (FeedbackState) feedbackValue;
                LookupResult reloadCount = States.collect(appComponents.reloadCount, composer);
                int reloads = ((Number) reloadCount.getValue()).intValue();
                int refreshes = ((Number) refreshKey.getValue()).intValue();
                // Triggers when either the reload count or the refresh key changes, and also on
                // first composition, when both maps are still empty.
                boolean reloadChanged = composer.changedInt(reloads) | composer.changedInt(refreshes);
                Object reloadValue = composer.rememberedValue();
                if (reloadChanged || reloadValue == empty) {
                    // A reload drops every cached loader so the sections fetch fresh pages.
                    for (Gridlines loader : (Collection<Gridlines>) sectionLoaders.values()) {
                        loader.cancel();
                    }
                    // The map is cleared only after every loader in it has been cancelled, so no
                    // cached loader keeps running without an entry.
                    sectionLoaders.clear();
                    for (Gridlines loader : (Collection<Gridlines>) accountLoaders.values()) {
                        loader.cancel();
                    }
                    // The same cancel-then-clear step is applied to the account loaders.
                    accountLoaders.clear();
                    composer.updateRememberedValue(UnitValue.INSTANCE);
                }
                Object tabStacksValue = composer.rememberedValue();
                if (tabStacksValue == empty) {
                    // One ScreenStack per tab, created the first time that tab is shown. The map
                    // is plain and not state, so adding a stack does not trigger recomposition.
                    tabStacksValue = new LinkedHashMap<>();
                    composer.updateRememberedValue(tabStacksValue);
                }
                Map tabStacks = (Map) tabStacksValue;
                Object stackValue = tabStacks.get(content);
                if (stackValue == null) {
                    stackValue = new ScreenStack();
                    tabStacks.put(content, stackValue);
                }
                ScreenStack stack = (ScreenStack) stackValue;
                HapticHandle haptics = Feedbacks.rememberHaptics(composer);
                Object factoryValue = composer.rememberedValue();
                if (factoryValue == empty) {
                    factoryValue = States.mutableOf(new ValueFactory(13));
                    composer.updateRememberedValue(factoryValue);
                }
                LookupResult factoryState = (LookupResult) factoryValue;
                // Rebuilt whenever the scope, playback controller, components, showMessage or the
                // current tab's stack changes. Switching tabs swaps the stack and therefore
                // rebuilds it.
                boolean navigateChanged = composer.changedInstance(scope) | composer.changedInstance(playback)
                        | (ownerBits == 4 || composer.changedInstance(appComponents)) | composer.changed(showMessage) | composer.changed(stack);
                Object navigateValue = composer.rememberedValue();
                if (navigateChanged || navigateValue == empty) {
                    navigateValue = new StateMachineFunction(stack, appComponents, scope, playback, showMessage, 2);
                    composer.updateRememberedValue(navigateValue);
                }
                Callback navigate = (Callback) navigateValue;
                boolean openChanged = (ownerBits == 4 || composer.changedInstance(appComponents)) | composer.changedInstance(scope) | composer.changed(stack);
                Object openValue = composer.rememberedValue();
                if (openChanged || openValue == empty) {
                    // openScreen, popScreen and popToRoot are each bound to the current tab's
                    // stack, the components and the scope.
                    openValue = new ComposeLambdaBlock(stack, appComponents, scope, 7);
                    composer.updateRememberedValue(openValue);
                }
                BiCallback openScreen = (BiCallback) openValue;
                boolean popChanged = composer.changed(stack) | (ownerBits == 4 || composer.changedInstance(appComponents)) | composer.changedInstance(scope);
                Object popValue = composer.rememberedValue();
                if (popChanged || popValue == empty) {
                    popValue = new StackAction(stack, appComponents, scope, 0);
                    composer.updateRememberedValue(popValue);
                }
                ResourceProvider popScreen = (ResourceProvider) popValue;
                boolean rootChanged = composer.changed(stack) | (ownerBits == 4 || composer.changedInstance(appComponents)) | composer.changedInstance(scope);
                Object rootValue = composer.rememberedValue();
                if (rootChanged || rootValue == empty) {
                    rootValue = new StackAction(stack, appComponents, scope, 1);
                    composer.updateRememberedValue(rootValue);
                }
                ResourceProvider popToRoot = (ResourceProvider) rootValue;
                Callback syncScreen;
                // Without a sync service no sync-screen callback exists. The two replace groups
                // have different keys so that their remembered slots do not mix.
                if (sync == null) {
                    composer.startReplaceGroup(-1369412567);
                    composer.endReplaceGroup();
                    syncScreen = null;
                } else {
                    composer.startReplaceGroup(-1369412566);
                    boolean syncScreenChanged = composer.changed(stack) | (ownerBits == 4 || composer.changedInstance(appComponents));
                    Object syncScreenValue = composer.rememberedValue();
                    if (syncScreenChanged || syncScreenValue == empty) {
                        syncScreenValue = new SyncAction(stack, 1, appComponents);
                        composer.updateRememberedValue(syncScreenValue);
                    }
                    syncScreen = (Callback) syncScreenValue;
                    composer.endReplaceGroup();
                }
                Object confirmValue = composer.rememberedValue();
                if (confirmValue == empty) {
                    confirmValue = States.mutableOf(null);
                    composer.updateRememberedValue(confirmValue);
                }
                LookupResult confirmDialog = (LookupResult) confirmValue;
                boolean pushChanged = (ownerBits == 4 || composer.changedInstance(appComponents)) | composer.changed(stack);
                Object pushValue = composer.rememberedValue();
                if (pushChanged || pushValue == empty) {
                    // The push callback is bound to the current stack; the holders below let
                    // long-lived objects read its latest version.
                    pushValue = new DispatchFunction(appComponents, 6, stack);
                    composer.updateRememberedValue(pushValue);
                }
                // Each holder is updated on every run, so the ItemActions object, which is rebuilt
                // only with appComponents, still calls the current push, navigate, callback and
                // sync functions.
                LookupResult latestPush = States.rememberUpdated((Callback) pushValue, composer);
                LookupResult latestNavigate = States.rememberUpdated(navigate, composer);
                LookupResult currentCallback = States.rememberUpdated(callback, composer);
                LookupResult latestSync = States.rememberUpdated(syncScreen, composer);
                boolean actionsChanged = ownerBits == 4 || composer.changed(appComponents);
                Object actionsValue = composer.rememberedValue();
                if (actionsChanged || actionsValue == empty) {
                    // Bundles open, play, push, navigate, sync and confirm handlers. Only the
                    // OpenItem and PlayItem parts see the tab callback, and only through
                    // currentCallback.
                    ItemActions actions = new ItemActions(appComponents, new OpenItem(appComponents, currentCallback, 0),
                            new PlayItem(appComponents, currentCallback, 0), new StateSetter(latestPush, 5), new StateSetter(latestPush, 6),
                            new PlayItem(appComponents, latestNavigate, 1), new PlayItem(appComponents, latestNavigate, 2),
                            new SyncItem(latestSync, scope, latestPush, appComponents), new StateSetter(confirmDialog, 7));
                    composer.updateRememberedValue(actions);
                    actionsValue = actions;
                }
                ItemActions itemActions = (ItemActions) actionsValue;
                boolean ownerEffectChanged = ownerBits == 4 || composer.changedInstance(appComponents);
                Object ownerEffect = composer.rememberedValue();
                if (ownerEffectChanged || ownerEffect == empty) {
                    // The owner-level effect is keyed on appComponents alone.
                    ownerEffect = new SuspendTask(appComponents, null, 9);
                    composer.updateRememberedValue(ownerEffect);
                }
                Effects.launched((SuspendBlock) ownerEffect, composer, appComponents);
                Object backTargetValue = composer.rememberedValue();
                if (backTargetValue == empty) {
                    backTargetValue = States.mutableOf(null);
                    composer.updateRememberedValue(backTargetValue);
                }
                LookupResult backTarget = (LookupResult) backTargetValue;
                // The back action is rebuilt when the stack or the HomeState changes, and it
                // writes into backTarget.
                boolean backChanged = composer.changed(stack) | composer.changedInstance(homeState);
                Object backValue = composer.rememberedValue();
                if (backChanged || backValue == empty) {
                    backValue = new BackAction(stack, homeState, backTarget, 2);
                    composer.updateRememberedValue(backValue);
                }
                ResourceProvider back = (ResourceProvider) backValue;
                boolean stackChanged = composer.changed(stack);
                Object popOneValue = composer.rememberedValue();
                if (stackChanged || popOneValue == empty) {
                    // The 0 and 1 arguments select two pop behaviours on the same stack. Each is
                    // rebuilt when the stack changes.
                    popOneValue = new PopAction(stack, 0);
                    composer.updateRememberedValue(popOneValue);
                }
                ResourceProvider pop = (ResourceProvider) popOneValue;
                boolean stackChangedAgain = composer.changed(stack);
                Object popAllValue = composer.rememberedValue();
                if (stackChangedAgain || popAllValue == empty) {
                    popAllValue = new PopAction(stack, 1);
                    composer.updateRememberedValue(popAllValue);
                }
                ResourceProvider popAll = (ResourceProvider) popAllValue;
                boolean selectingNow = isSelecting(selecting);
                boolean dismissChanged = (ownerBits == 4 || composer.changedInstance(appComponents)) | composer.changed(pop);
                Object dismissValue = composer.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    // The dismiss action uses the single-pop action, the menu flag and the back
                    // target.
                    dismissValue = new TabAction(appComponents, pop, menuOpen, backTarget);
                    composer.updateRememberedValue(dismissValue);
                }
                Callback dismiss = (Callback) dismissValue;
                // Built anew on every run with the current selecting flag, so it is never stale.
                ToggleAction toggle = new ToggleAction(dismiss, selectingNow);
                ActionSpec fabAction;
                // With a sign-in handler present, the floating action shows the sign-in label and
                // acts on the stack. Otherwise it shows the settings label and acts through the
                // pop action.
                if (appComponents.signIn != null) {
                    composer.startReplaceGroup(-1363260864);
                    RemoteCall label = (RemoteCall) ActionStrings.signIn.getValue();
                    boolean fabChanged = (ownerBits == 4 || composer.changedInstance(appComponents)) | composer.changed(stack);
                    Object fabValue = composer.rememberedValue();
                    if (fabChanged || fabValue == empty) {
                        fabValue = new BoundAction(appComponents, stack, menuOpen, 3);
                        composer.updateRememberedValue(fabValue);
                    }
                    Callback fabClick = (Callback) fabValue;
                    fabAction = new ActionSpec(label, fabClick);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1362632370);
                    RemoteCall label = (RemoteCall) ThemeColors.settings.getValue();
                    boolean fabChanged = (ownerBits == 4 || composer.changedInstance(appComponents)) | composer.changed(pop);
                    Object fabValue = composer.rememberedValue();
                    if (fabChanged || fabValue == empty) {
                        fabValue = new BoundAction(appComponents, pop, menuOpen, 4);
                        composer.updateRememberedValue(fabValue);
                    }
                    Callback fabClick = (Callback) fabValue;
                    fabAction = new ActionSpec(label, fabClick);
                    composer.endReplaceGroup();
                }
                boolean openFirstChanged = (ownerBits == 4 || composer.changedInstance(appComponents)) | composer.changed(stack);
                Object openFirstValue = composer.rememberedValue();
                if (openFirstChanged || openFirstValue == empty) {
                    // The open-first provider is bound to the components and the current stack.
                    openFirstValue = new ItemAction(appComponents, 7, stack);
                    composer.updateRememberedValue(openFirstValue);
                }
                ResourceProvider openFirst = (ResourceProvider) openFirstValue;
                int callbackBits = dirty & 0xe000;
                // The tab-switch callback is rebuilt when the callback slot reads 16384, when the
                // tab-stack map instance changes, or when the components or scope change.
                boolean tabsChanged = callbackBits == 16384 | composer.changedInstance(tabStacks);
                boolean switchChanged = (ownerBits == 4 || composer.changedInstance(appComponents)) | tabsChanged | composer.changedInstance(scope);
                Object switchValue = composer.rememberedValue();
                if (switchChanged || switchValue == empty) {
                    switchValue = new TabAction(callback, tabStacks, appComponents, scope, 3);
                    composer.updateRememberedValue(switchValue);
                }
                Callback switchTab = (Callback) switchValue;
                // The error dialog strings are resolved here so that the home effect below can use
                // them outside composition.
                String errorTitle = ApiClient.string((RemoteCall) Typography.errorTitle.getValue(), composer, 0);
                String errorAction = ApiClient.string((RemoteCall) Typography.errorAction.getValue(), composer, 0);
                String errorDismiss = ApiClient.string((RemoteCall) Typography.errorDismiss.getValue(), composer, 0);
                LookupResult effectCallback = States.rememberUpdated(callback, composer);
                // The home effect relaunches only when its keys, appComponents or playback,
                // change. Changes to the other inputs only replace the remembered block that a
                // later relaunch will use.
                boolean homeEffectChanged = composer.changedInstance(itemActions) | (ownerBits == 4 || composer.changedInstance(appComponents))
                        | composer.changed(showMessage) | composer.changedInstance(playback) | composer.changed(errorAction)
                        | composer.changed(errorDismiss) | composer.changed(switchTab) | composer.changed(effectCallback)
                        | composer.changedInstance(scope) | composer.changed(stack) | composer.changedInstance(tabStacks) | composer.changed(errorTitle);
                Object homeEffect = composer.rememberedValue();
                if (homeEffectChanged || homeEffect == empty) {
                    homeEffect = new HomeEffect(itemActions, appComponents, showMessage, playback, errorAction, errorDismiss, switchTab, errorTitle,
                            errorDialog, syncDialog, tabStacks, effectCallback, scope, stack, null);
                    composer.updateRememberedValue(homeEffect);
                }
                Effects.launchedWith(appComponents, playback, (SuspendBlock) homeEffect, composer);
                Object windowInfo = composer.consume(Locals.windowInfo());
                boolean noticesChanged = ownerBits == 4 || composer.changed(appComponents);
                Object noticesValue = composer.rememberedValue();
                if (noticesChanged || noticesValue == empty) {
                    // A missing notices source is replaced by EmptyFlows.NONE, so collection
                    // always has a flow to read.
                    noticesValue = appComponents.notices;
                    if (noticesValue == null) {
                        noticesValue = EmptyFlows.NONE;
                    }
                    composer.updateRememberedValue(noticesValue);
                }
                LookupResult notices = States.collectFlow((ActionSlot) noticesValue, null, null, composer, 48, 2);
                Object dismissedValue = composer.rememberedValue();
                if (dismissedValue == empty) {
                    dismissedValue = States.mutableOf(Boolean.FALSE);
                    composer.updateRememberedValue(dismissedValue);
                }
                LookupResult bannerDismissed = (LookupResult) dismissedValue;
                LookupResult banner = States.collect(appComponents.banner, composer);
                Object headerValue = composer.rememberedValue();
                if (headerValue == empty) {
                    // Header height starts at 0; HomeContent receives the state and can update it.
                    headerValue = States.mutableOf(0);
                    composer.updateRememberedValue(headerValue);
                }
                LookupResult headerHeight = (LookupResult) headerValue;
                // Back is left to the system only on the untouched YouTube Music root.
                boolean backEnabled;
                // The system handles back only when the list is scrolled to the top, search is
                // closed, the tab stack is empty and the tab is YtMusic. In every other case the
                // app's BackPress handles it.
                if (!scroll.canScrollBack() && !isActive(searchOpen) && stack.isEmpty() && content == Tab.YtMusic) {
                    backEnabled = false;
                } else {
                    backEnabled = true;
                }
                // BackPress is rebuilt if the callback (16384) or content (32) slot changed, or if
                // the stack, scroll, scope, search state, components or back action changed.
                boolean backPressChanged = callbackBits == 16384 | (composer.changed(stack) | composer.changed(scroll) | composer.changedInstance(scope)
                        | composer.changed(searchOpen) | (ownerBits == 4 || composer.changedInstance(appComponents)) | composer.changed(back))
                        | (dirty & 0x70) == 32;
                Object backPressValue = composer.rememberedValue();
                if (backPressChanged || backPressValue == empty) {
                    backPressValue = new BackPress(stack, scroll, scope, appComponents, back, callback, content, searchOpen);
                    composer.updateRememberedValue(backPressValue);
                }
                BackHandling.handler(backEnabled, (ResourceProvider) backPressValue, composer, 0);
                ReadOnlyState playerState = States.collect(session.playerState, composer);
                ReadOnlyState currentItem = States.collect(session.currentItem, composer);
                ReadOnlyState playerOptions = States.collect(session.playerOptions, composer);
                // Because && binds tighter than ||, the player is visible either for a
                // PendingItem, or for a non-null item whose current queue item is playable under
                // the present options.
                boolean playerVisible = ((PlaybackState) playerState.getValue()).item() instanceof PendingItem
                        || ((PlaybackState) playerState.getValue()).item() != null
                        && PlayerViews.isPlayable((QueueItem) currentItem.getValue(), (PlayerOptions) playerOptions.getValue());
                UiModifier fill = SizeHandOn.fillMaxSize(modifier);
                composer.startReplaceGroup(-1152021631);
                // This replace group wraps only the theme-colour read.
                UiModifier background = ModifierExt.background(AppTheme.colors(composer).background, modifier);
                composer.endReplaceGroup();
                UiModifier contentModifier = fill.then(background);
                // atHome requires the Discover tab showing its Home section, scrolled to the top,
                // with search closed and an empty stack.
                boolean atHome = !scroll.canScrollBack() && !isActive(searchOpen) && stack.isEmpty() && content == Tab.Discover
                        && (Section) currentSection.getValue() == Section.Home;
                // Every branch ends this group exactly once, so the group stays balanced whether
                // or not an exclusion is added.
                composer.startReplaceGroup(1244838183);
                if (!atHome) {
                    composer.end(false);
                } else {
                    // On the home root, keep the system back gesture away from the edge swipe area.
                    ScreenDensity density = (ScreenDensity) composer.consume(Locals.DENSITY);
                    Direction direction = (Direction) composer.consume(Locals.LAYOUT_DIRECTION);
                    InsetsValue gestures = InsetsHolder.current(composer).gestures;
                    boolean rtl;
                    if (direction == Direction.Rtl) {
                        rtl = true;
                    } else {
                        rtl = false;
                    }
                    // Takes the gesture inset on the reading-start edge: the right edge in RTL,
                    // the left edge otherwise. A width of 0 or less means there is no edge gesture
                    // to keep clear.
                    float edgeWidth = rtl ? gestures.edges().right : gestures.edges().left;
                    if (edgeWidth <= 0.0F) {
                        composer.end(false);
                    } else {
                        // A 200 dp strip converted to pixels; at density 2.75, for example, that
                        // is 550 px. The exclusion is rebuilt if the height, the side or the edge
                        // width changes.
                        float exclusionHeight = density.toPx(200.0F);
                        boolean exclusionChanged = composer.changedFloat(exclusionHeight) | composer.changedBoolean(rtl) | composer.changedFloat(edgeWidth);
                        Object exclusionValue = composer.rememberedValue();
                        if (exclusionChanged || exclusionValue == empty) {
                            exclusionValue = new EdgeExclusion(exclusionHeight, edgeWidth, rtl);
                            composer.updateRememberedValue(exclusionValue);
                        }
                        contentModifier = DrawModifiers.thenLayer(contentModifier, (Callback) exclusionValue);
                        composer.end(false);
                    }
                }
                LayoutPolicy contentPolicy = ButtonHelper.boxPolicy(topStart, false);
                int contentHash = Long.hashCode(KeyHashes.current(composer));
                LocalMap contentLocals = composer.getCurrentLocals();
                UiModifier contentMaterialized = FontDefaults.materialize(composer, contentModifier);
                NodeFactory contentFactory = NodeOps.constructor();
                // The outer content node is left open here. It is closed by the second endNode at
                // the end of this branch, so the message-host node below becomes its child.
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(contentFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(NodeOps.setMeasurePolicy(), composer, contentPolicy);
                NodeUpdates.set(NodeOps.setLocals(), composer, contentLocals);
                Integer contentHashValue = contentHash;
                NodeUpdates.set(NodeOps.setKeyHash(), composer, contentHashValue);
                NodeUpdates.update(composer, NodeOps.setKeyHashIfChanged());
                NodeUpdates.set(NodeOps.setModifier(), composer, contentMaterialized);
                // The scaffold's content lambda receives nearly every piece of state built above,
                // and the state objects are passed as they are.
                Scaffolds.scaffold(ModifierExt.insets(SizeHandOn.fillMaxSize(modifier), ModifierExt.CONTENT_INSETS), null,
                        Composables.lambda(-23413507,
                        new HomeContent(appComponents, searchOpen, menuOpen, scroll, content, windowInfo, notices, callback, scope, banner,
                        bannerDismissed, stack, showMessage, scanner, syncHelper, selectionHandlers, itemActions, activeItems, pendingItem,
                        fabAction, toggle, currentSection, selecting, sections, popScreen, openFirst, pagerOffset, back, tabStacks,
                        factoryState, playback, navigate, openScreen, switchTab, syncScreen, popToRoot, homeState, haptics, backTarget,
                        accountLoaders, pop, feedback, sectionLoaders, popAll, reloadCount, refreshKey, pinned, selection, playerVisible,
                        bottomInset, headerHeight), composer), composer, 3072, 6);
                LocalBase showMessageLocal = LocalShowMessage;
                ProvidedValue showMessageValue = showMessageLocal.provides(showMessage);
                ProvidedValue syncValueProvided = SyncLocals.local().provides(syncHelper);
                ProvidedValue activeItemsValue = ItemSets.LOCAL.provides(activeItems);
                // Selection handlers are provided only while selecting, and null otherwise.
                ProvidedValue handlersProvided = HandlerLocals.local().provides(isSelecting(selecting) ? selectionHandlers : null);
                LocalBase actionsLocal = ActionLocals.LOCAL;
                // Item actions are provided only when the components' feature switch is on. The
                // overlays can also read the floating action and the toggle action.
                CompositionKt.withLocals(new ProvidedValue[]{showMessageValue, syncValueProvided, activeItemsValue, handlersProvided,
                        actionsLocal.provides(appComponents.features().enabled() ? itemActions : null), LocalFabAction.provides(fabAction),
                        LocalToggleAction.provides(toggle)},
                        Composables.lambda(607403239, new HomeOverlays(appComponents, playback, navigate, pop, itemActions, searchOpen, menuOpen,
                        syncDialog, syncProgress, errorDialog, selectionMessage, confirmDialog), composer), composer, 48);
                // The dialogs see only showMessage and the item actions, because the other locals
                // are not provided to them.
                CompositionKt.withLocals(new ProvidedValue[]{showMessageLocal.provides(showMessage),
                        actionsLocal.provides(appComponents.features().enabled() ? itemActions : null)},
                        Composables.lambda(-371291298, new HomeDialogs(appComponents), composer), composer, 48);
                UiModifier hostFill = SizeHandOn.fillMaxSize(modifier);
                LayoutPolicy hostPolicy = ButtonHelper.boxPolicy(topStart, false);
                int hostHash = Long.hashCode(KeyHashes.current(composer));
                LocalMap hostLocals = composer.getCurrentLocals();
                UiModifier hostMaterialized = FontDefaults.materialize(composer, hostFill);
                NodeFactory hostFactory = NodeOps.constructor();
                // A full-size box nested in the content node. It is drawn after the scaffold and
                // the overlays, which places the message host above them.
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(hostFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(NodeOps.setMeasurePolicy(), composer, hostPolicy);
                NodeUpdates.set(NodeOps.setLocals(), composer, hostLocals);
                Integer hostHashValue = hostHash;
                NodeUpdates.set(NodeOps.setKeyHash(), composer, hostHashValue);
                NodeUpdates.update(composer, NodeOps.setKeyHashIfChanged());
                NodeUpdates.set(NodeOps.setModifier(), composer, hostMaterialized);
                float bottomPadding;
                // While search is open the host sits flush with the bottom; otherwise it is raised
                // by the stored pixel inset converted to dp.
                if (isActive(searchOpen)) {
                    composer.startReplaceGroup(-100964657);
                    composer.endReplaceGroup();
                    bottomPadding = 0.0F;
                } else {
                    composer.startReplaceGroup(-100964353);
                    bottomPadding = ((ScreenDensity) composer.consume(Locals.DENSITY)).toDp(bottomInset.get());
                    composer.endReplaceGroup();
                }
                ColorTokens bottomCenter = Theme.BOTTOM_CENTER;
                PlayerViews.messageHost(messageHost, PaddingUtil.padding(ModifierExt.insets(BoxScopes.INSTANCE.align(modifier, bottomCenter),
                        ModifierExt.BOTTOM_INSETS), 0.0F, 0.0F, 0.0F, bottomPadding, 7), null, composer, 6);
                // The first endNode closes the host box and the second closes the content box
                // opened earlier; swapping them would mismatch the node tree.
                composer.endNode();
                composer.endNode();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // update stores a restart lambda holding the original arguments and flags, so the screen
        // can be recomposed on its own.
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.update(new SectionRestart(appComponents, content, actionSlot, callback, changed, 0));
        }
    }

    /**
     * Unboxes the Boolean held by the state; a null value would throw.
     */
    public static final boolean isActive(ReadOnlyState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Writes the flag into the mutable state, which makes readers of that state recompose.
     */
    public static final void setFlag(LookupResult lookupResult, boolean value) {
        lookupResult.setValue(value);
    }

    /**
     * Same unboxing as isActive, used for the selecting flag.
     */
    public static final boolean isSelecting(ReadOnlyState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Turns a URL into a screen and appends it to `screens`. The first matching pattern wins: a
     * browse path first, then playlist, then channel, then feed. A URL that matches none of them
     * adds nothing.
     */
    public static final void openLink(AppComponents appComponents, CoroutineScope scope, ScreenStack stack, List screens, String url, String title) {
        LinkParams params = new LinkParams(url, 0, title);
        // The browse check comes first, so a URL holding both "/ytmusic/browse" and "/playlist?"
        // opens a browse page.
        if (Texts.contains(url, "/ytmusic/browse", false)) {
            PageItem page = (PageItem) params.get("playlist");
            // The page logger is taken from the top of `stack`, which falls back to the app logger
            // if that stack is empty.
            Logger2 logger = currentLogger(stack, appComponents);
            BrowsePage browsePage = new BrowsePage(appComponents, scope, logger, page, url);
            screens.add(new BrowseScreen(browsePage));
            return;
        }
        Object link;
        // The length checks only require the URL to be longer than the marker: "/channel/" alone
        // is 9 characters and fails, while "/channel/x" is 10 and passes. "/feed/" works the same
        // way with 6.
        if (Texts.contains(url, "/playlist?", false)) {
            link = new PlaylistLink(url);
        } else if (Texts.contains(url, "/channel/", false) && url.length() > 9) {
            link = new ChannelLink(url);
        } else if (Texts.contains(url, "/feed/", false) && url.length() > 6) {
            link = new FeedLink(url);
        } else {
            link = null;
        }
        if (link instanceof PlaylistLink) {
            String id = ((PlaylistLink) link).id;
            PageItem page = (PageItem) params.get("playlist");
            Logger2 logger = currentLogger(stack, appComponents);
            PlaylistPage playlistPage = new PlaylistPage(appComponents, scope, logger, page, id);
            screens.add(new PlaylistScreen(playlistPage));
            return;
        }
        if (link instanceof ChannelLink) {
            PageItem page = (PageItem) params.get("channel");
            String id = ((ChannelLink) link).id;
            Logger2 logger = currentLogger(stack, appComponents);
            ChannelPage channelPage = new ChannelPage(appComponents, scope, logger, page, id);
            screens.add(new ChannelScreen(channelPage));
            return;
        }
        if (link instanceof FeedLink) {
            String id = ((FeedLink) link).id;
            Logger2 logger = currentLogger(stack, appComponents);
            // Feed pages use the other BrowsePage constructor, which takes the feed id and the
            // title, and the title may be null.
            BrowsePage feedPage = new BrowsePage(appComponents, scope, id, title, logger);
            screens.add(new FeedScreen(feedPage));
            return;
        }
        if (link == null) {
            return;
        }
        Errors.unreachable();
    }

    /**
     * Returns the logger of the page on top of the stack. Settings, about, search, queue,
     * downloads and history screens, a page whose logger is null, and an empty stack all fall back
     * to appComponents.logger.
     */
    public static final Logger2 currentLogger(ScreenStack stack, AppComponents appComponents) {
        Destination top = (Destination) CollectionUtils.lastOrNull(stack);
        if (top != null) {
            Logger2 logger;
            if (top instanceof SectionScreen) {
                logger = ((SectionScreen) top).page.logger;
            } else if (top instanceof PlaylistScreen) {
                logger = (Logger2) ((PlaylistScreen) top).page.logger;
            } else if (top instanceof ChannelScreen) {
                logger = (Logger2) ((ChannelScreen) top).page.logger;
            } else if (top instanceof FeedScreen) {
                logger = (Logger2) ((FeedScreen) top).page.logger;
            } else if (top instanceof BrowseScreen) {
                logger = (Logger2) ((BrowseScreen) top).page.logger;
            } else {
                // The screen types listed here carry no page logger, so only they reach the
                // fallback. Any other type goes to Errors.unreachable.
                if (!(top instanceof SettingsScreen) && !(top instanceof AboutScreen) && !(top instanceof SearchScreen)
                        && !(top instanceof QueueScreen) && !(top instanceof DownloadsScreen) && !(top instanceof HistoryScreen)) {
                    Errors.unreachable();
                    return null;
                }
                logger = null;
            }
            if (logger != null) {
                return logger;
            }
        }
        return appComponents.logger;
    }

    /**
     * Composable that centres placeholder content for a tab. It is skipped unless the tab's
     * ordinal has changed.
     */
    public static final void TabPlaceholder(Tab content, Composer$Impl composer, int changed) {
        composer.startRestartGroup(459929515);
        // One slot: 4 if the tab ordinal changed, 2 if not. The body is skipped only when the slot
        // reads 2 and bit 0 is clear.
        int dirty = (composer.changedInt(content.ordinal()) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ControlsKt.centered(null, Composables.lambda(219323286, new PlaceholderContent(content), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The two-argument PlaceholderContent serves as the restart block, holding the tab and
            // the original flags.
            restartScope.block = new PlaceholderContent(content, changed);
        }
    }

    /**
     * Composable that renders one Section of a tab. It either shows a sign-in or signed-out
     * message, a message for a non-browsable section, or a paged loader view. Loaders for most
     * sections are cached in `map` under the section name, so they survive this composable leaving
     * the screen.
     */
    public static final void TabContent(AppComponents appComponents, MusicPlaybackController musicPlaybackController, Section section, int index,
            int count, Map map, CoroutineScope coroutineScope2, boolean accountReady, boolean connected, MenuIndicator homeMenuIndicator,
            ResourceProvider title, ResourceProvider subtitle, ResourceProvider sortButton, Callback actionSlot, SuspendBlock trailingActions,
            ResourceProvider filterChipButton, Composer$Impl composer, int changed) {
        Logger2 logger = appComponents.logger;
        composer.startRestartGroup(534774069);
        int dirty;
        // When the caller left a parameter's slot bits at 0, it gave no change information, so the
        // composer compares the value. Bit 8 (or 0x40, 0x200000, 0x40000 for the later slots)
        // chooses an instance comparison over an equality comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(appComponents) : composer.changedInstance(appComponents)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(musicPlaybackController) : composer.changedInstance(musicPlaybackController)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(section.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInt(index) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(count) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ((changed & 0x40000) == 0 ? composer.changed(map) : composer.changedInstance(map)) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ((changed & 0x200000) == 0 ? composer.changed(coroutineScope2) : composer.changedInstance(coroutineScope2)) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedBoolean(accountReady) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedBoolean(connected) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(homeMenuIndicator) ? 536870912 : 268435456;
        }
        // The six lambda parameters use a second word with their own slots. Their "all unchanged"
        // value is 2+16+128+1024+8192+65536 = 74898.
        int dirtyLambdas = (composer.changedInstance(title) ? 4 : 2) | (composer.changedInstance(subtitle) ? 32 : 16)
                | (composer.changedInstance(sortButton) ? 256 : 128) | (composer.changedInstance(actionSlot) ? 2048 : 1024)
                | (composer.changedInstance(trailingActions) ? 16384 : 8192) | (composer.changedInstance(filterChipButton) ? 131072 : 65536);
        // The body runs if any of the ten value slots or any of the six lambda slots changed.
        // 306783378 is the sum of the unchanged values of all ten slots.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyLambdas & 0x12493) != 74898)) {
            EmptyMarker empty = Remember.EMPTY;
            if (section == Section.Account) {
                composer.startReplaceGroup(1421258410);
                // Not connected shows fixed signed-out content. Connected but not yet
                // account-ready shows the sign-in prompt with the title. Only when both hold is
                // the account library shown.
                if (!connected) {
                    composer.startReplaceGroup(1421411178);
                    ControlsKt.centered(null, StoreKeys.SIGNED_OUT_CONTENT, composer, 48, 1);
                    composer.end(false);
                } else if (accountReady) {
                    composer.startReplaceGroup(1421520918);
                    // The loader is looked up again when the section, index or count slot reports
                    // a change.
                    boolean keysChanged = (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384;
                    Object loaderValue = composer.rememberedValue();
                    if (keysChanged || loaderValue == empty) {
                        String key = section.name();
                        // Reuses a loader already cached under the section name. A new one is
                        // created, started and cached with the outer scope, so it outlives this
                        // composable until the cache is cleared.
                        Object cached = map.get(key);
                        if (cached == null) {
                            Logger2 accountLogger;
                            if (logger != null) {
                                accountLogger = logger.child("AccountLibrary", null);
                            } else {
                                accountLogger = null;
                            }
                            Gridlines created = new Gridlines(coroutineScope2, accountLogger, null, new AccountLoader(appComponents, accountLogger, null, 0));
                            Flows.start(created.pages);
                            map.put(key, created);
                            cached = created;
                        }
                        loaderValue = cached;
                        composer.updateRememberedValue(loaderValue);
                    }
                    Gridlines loader = (Gridlines) loaderValue;
                    // Shifting the lambda slots left by 6 moves subtitle, sortButton, actionSlot
                    // and trailingActions into the callee's fourth to seventh slots, for example
                    // 0x70 becomes 0x1c00. Shifting right by 21 moves the indicator slot from
                    // 0x70000000 to 0x380.
                    int shifted = dirtyLambdas << 6;
                    Effects.accountLibrary(loader, musicPlaybackController, homeMenuIndicator, subtitle, sortButton, actionSlot, trailingActions, composer,
                            dirty & 0x70 | 0x48 | dirty >> 21 & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | 0x70000 & shifted
                            | shifted & 0x380000);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1422319168);
                    // Only the title slot is passed on, because the prompt takes the title as its
                    // first parameter.
                    SignInViews.prompt(title, composer, dirtyLambdas & 0xe);
                    composer.end(false);
                }
                composer.end(false);
            } else if (!section.browsable) {
                composer.startReplaceGroup(1422399396);
                ControlsKt.centered(null, Composables.lambda(-1613633884, new SectionMessage(2, section), composer), composer, 48, 1);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1422771334);
                // A scope owned by this call site; the uncached loaders below run in it.
                Object scopeValue = composer.rememberedValue();
                if (scopeValue == empty) {
                    scopeValue = Effects.rememberScope(composer);
                    composer.updateRememberedValue(scopeValue);
                }
                CoroutineScope localScope = (CoroutineScope) scopeValue;
                // These sections are rebuilt every time instead of being cached in the map.
                boolean uncached = section == Section.Recommended || section == Section.Z;
                boolean keysChanged = (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256 | (dirty & 0xe000) == 16384;
                Object loaderValue = composer.rememberedValue();
                if (keysChanged || loaderValue == empty) {
                    Gridlines loader;
                    if (uncached) {
                        // The uncached loader's page task is bound to the section and the
                        // components.
                        loader = new Gridlines(localScope, logger != null ? logger.child(section.name(), null) : null, null,
                                new SuspendTask(section, appComponents, null, 13));
                        Flows.start(loader.pages);
                    } else {
                        String key = section.name();
                        Object cached = map.get(key);
                        if (cached == null) {
                            Logger2 sectionLogger;
                            if (logger != null) {
                                sectionLogger = logger.child(section.name(), null);
                            } else {
                                sectionLogger = null;
                            }
                            SectionLoader sectionLoader = new SectionLoader(appComponents, sectionLogger, null);
                            // Cached loaders use the caller's scope. Only Section.Music gets null
                            // for the third argument; every other section gets a task bound to its
                            // SectionLoader.
                            Gridlines created = new Gridlines(coroutineScope2, sectionLogger,
                                    section == Section.Music ? null : new SuspendTask(sectionLoader, null, 14),
                                    new SectionPager((Object) section, (Object) appComponents, (Object) sectionLogger, (Object) sectionLoader,
                                    (ContinuationRef) null, 2));
                            Flows.start(created.pages);
                            map.put(key, created);
                            cached = created;
                        }
                        loader = (Gridlines) cached;
                    }
                    loaderValue = loader;
                    composer.updateRememberedValue(loaderValue);
                }
                Gridlines loader = (Gridlines) loaderValue;
                Callback refresh;
                // Only section Z gets a refresh callback, bound to the local scope, the components
                // and the current loader; every other section provides null.
                if (section == Section.Z) {
                    composer.startReplaceGroup(1425267299);
                    boolean refreshChanged = composer.changedInstance(localScope)
                            | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(appComponents)) | composer.changedInstance(loader);
                    Object refreshValue = composer.rememberedValue();
                    if (refreshChanged || refreshValue == empty) {
                        refreshValue = new BoundAction(localScope, appComponents, loader, 2);
                        composer.updateRememberedValue(refreshValue);
                    }
                    refresh = (Callback) refreshValue;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1425499241);
                    composer.end(false);
                    refresh = null;
                }
                // The refresh callback, possibly null, is provided to the section content through
                // ControlsKt.LOCAL_REFRESH.
                CompositionKt.withLocal(ControlsKt.LOCAL_REFRESH.provide(refresh),
                        Composables.lambda(-822603367, new SectionContent(loader, musicPlaybackController, section, filterChipButton, actionSlot,
                        trailingActions), composer), composer, 56);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures all sixteen arguments and the original flags.
            restartScope.block = new TabContentRestart(appComponents, musicPlaybackController, section, index, count, map, coroutineScope2, accountReady,
                    connected, homeMenuIndicator, title, subtitle, sortButton, actionSlot, trailingActions, filterChipButton, changed);
        }
    }

    /**
     * Composable that draws a row of section tabs with icons and a 2 dp indicator under the
     * selected tab. The indicator slides toward the neighbouring tab in proportion to the swipe
     * offset. `defaults` bit 2 means compact was not supplied.
     */
    public static final void AccountTabRow(Section tab, boolean compact, float offset, List tabs, Callback onSelect, Composer$Impl composer, int changed,
            int defaults) {
        composer.startRestartGroup(-112014828);
        int dirty = changed | (composer.changedInt(tab.ordinal()) ? 4 : 2);
        // When compact is defaulted its slot is forced to 0x30, and the defaults block then sets
        // compact to false.
        int compactDefault = defaults & 2;
        if (compactDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(compact) ? 32 : 16;
        }
        int dirtyAll = dirty | (composer.changedFloat(offset) ? 256 : 128) | (composer.changed(tabs) ? 2048 : 1024)
                | (composer.changedInstance(onSelect) ? 16384 : 8192);
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            composer.startDefaults();
            // When the caller marks its defaults as already valid, the defaults block is skipped
            // and compact keeps the value that was passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (compactDefault != 0) {
                compact = false;
            }
            composer.endDefaults();
            ScreenDensity density = (ScreenDensity) composer.consume(Locals.DENSITY);
            Object positionsValue = composer.rememberedValue();
            EmptyMarker empty = Remember.EMPTY;
            if (positionsValue == empty) {
                // Filled by the per-tab position callbacks and read after the row is laid out. On
                // first composition it holds no entries yet.
                positionsValue = new PositionMap();
                composer.updateRememberedValue(positionsValue);
            }
            PositionMap positions = (PositionMap) positionsValue;
            float padding = TAB_PADDING;
            // For example, a non-compact row starts 20 − 7 = 13 dp in, and the 7 dp tab padding
            // makes the first icon sit 20 dp from the start.
            float startPadding = compact ? 0.0F : 20.0F - padding;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier columnModifier = PaddingUtil.padding(modifier, startPadding, 0.0F, 0.0F, 0.0F, 14);
            ColumnPolicy columnPolicy = Columns.policy(CompositionKt.TOP, Theme.START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = FontDefaults.materialize(composer, columnModifier);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdates.set(setLocals, composer, columnLocals);
            Integer columnHashValue = columnHash;
            NodeSetter setHash = NodeOps.SET_KEY_HASH;
            NodeUpdates.set(setHash, composer, columnHashValue);
            NodeUpdate updateHash = NodeOps.SET_KEY_HASH_IF_CHANGED;
            NodeUpdates.update(composer, updateHash);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, columnMaterialized);
            // Spacing minus twice the tab padding: 24 − 14 = 10 dp, or 20 − 14 = 6 dp when
            // compact. This keeps 24 or 20 dp between the icon edges.
            float rowSpacing = compact ? 20.0F : 24.0F;
            RowPolicy rowPolicy = RememberHolder.rowPolicy(new SpacedBy(rowSpacing - padding * 2.0F, true, new ErrorLog(1)), Theme.CENTER_VERTICAL,
                    composer, 0);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = FontDefaults.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, rowPolicy);
            NodeUpdates.set(setLocals, composer, rowLocals);
            NodeHelpers.setKeyHash(rowHash, composer, setHash, composer, updateHash);
            NodeUpdates.set(setModifier, composer, rowMaterialized);
            composer.startReplaceGroup(420394741);
            for (Section item : (List<Section>) tabs) {
                boolean selected = item == tab;
                // Each tab gets a positioned callback bound to the map, the section and the
                // density. The callback is rebuilt when the section ordinal or the density
                // changes.
                boolean positionChanged = composer.changedInt(item.ordinal()) | composer.changed(density);
                Object positionValue = composer.rememberedValue();
                if (positionChanged || positionValue == empty) {
                    positionValue = new BoundAction(positions, item, density, 1);
                    composer.updateRememberedValue(positionValue);
                }
                UiModifier clipped = DrawModifiers.clip(ModifierExt.onPositioned(modifier, (Callback) positionValue), Shapes.rounded(10.0F));
                // The click handler is rebuilt when onSelect changed (slot value 16384) or when
                // this item's ordinal differs from the one stored in the slot.
                boolean selectOwned = (dirtyAll & 0xe000) == 16384;
                boolean selectChanged = composer.changedInt(item.ordinal()) | selectOwned;
                Object selectValue = composer.rememberedValue();
                if (selectChanged || selectValue == empty) {
                    selectValue = new ItemAction(onSelect, 5, item);
                    composer.updateRememberedValue(selectValue);
                }
                // Clipped to a 10 dp rounded shape before the click area and the padding are
                // applied, so the ripple follows the rounded tab.
                UiModifier tabModifier = PaddingUtil.paddingAll(Composables.clickable(clipped, false, null, null, (ResourceProvider) selectValue, 15),
                        padding);
                LayoutPolicy tabPolicy = ButtonHelper.boxPolicy(Theme.TOP_START, false);
                int tabHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap tabLocals = composer.currentLocals();
                UiModifier tabMaterialized = FontDefaults.materialize(composer, tabModifier);
                NodeFactory tabFactory = NodeOps.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(tabFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(NodeOps.SET_MEASURE_POLICY, composer, tabPolicy);
                NodeUpdates.set(NodeOps.SET_LOCALS, composer, tabLocals);
                Integer tabHashValue = tabHash;
                NodeUpdates.set(NodeOps.SET_KEY_HASH, composer, tabHashValue);
                NodeUpdates.update(composer, NodeOps.SET_KEY_HASH_IF_CHANGED);
                NodeUpdates.set(NodeOps.SET_MODIFIER, composer, tabMaterialized);
                IconRes icon = item.icon;
                String label = ApiClient.string(item.title, composer, 0);
                UiModifier iconModifier = SizeHandOn.size(modifier, 22.0F);
                long tint;
                // The selected tab uses the primary colour and the others the muted colour. Each
                // branch has its own group key.
                if (selected) {
                    composer.startReplaceGroup(633403055);
                    tint = AppTheme.colors(composer).primary;
                } else {
                    composer.startReplaceGroup(633403857);
                    tint = AppTheme.colors(composer).muted;
                }
                composer.end(false);
                IconViews.icon(icon, label, iconModifier, tint, composer, 384, 0);
                // Closes the tab's box node; the two ends after the loop close the replace group
                // and the row node.
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
            // Null until the selected tab has reported its position, or if the tab is not in the
            // list.
            DpValue current = (DpValue) positions.get(tab);
            // The indicator slides toward the neighbour in the swipe direction.
            Section neighbour = (Section) CollectionUtils.getOrNull(MathFloat.clamp(tabs.indexOf(tab) + (offset > 0.0F ? 1 : -1), 0, tabs.size() - 1),
                    tabs);
            DpValue next;
            if (neighbour != null) {
                next = (DpValue) positions.get(neighbour);
            } else {
                next = null;
            }
            // For example, tabs at 40 and 100 dp with an offset of 0.5 give a fraction of 0.1 and
            // a target of 46 dp. Missing positions fall back to the current tab's position, or to
            // 0.
            float fraction = Math.abs(offset) * 0.2F;
            float indicatorX = ((DpValue) Animations.animateDp(current != null && next != null ? MathFloat.lerp(current.value, next.value, fraction)
                    : current != null ? current.value : 0.0F, null, "discoverIndicator", composer, 384, 10).getValue()).value;
            float width = INDICATOR_WIDTH;
            // The indicator is 34 dp wide and 2 dp high with 2 dp rounded corners. It is offset by
            // x − 17 so that it stays centred under the animated position.
            ButtonHelper.box(ModifierExt.shapedBackground(SizeHandOn.height(SizeHandOn.width(
                    Offsets.offset(modifier, indicatorX - width / 2.0F, 0.0F, 2), width), 2.0F), AppTheme.colors(composer).primary,
                    Shapes.rounded(2.0F)), composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TabRowRestart(tab, compact, offset, tabs, onSelect, changed, defaults);
        }
    }

    /**
     * Closes search, switches to Discover through the callback held in lookupResult, then opens
     * the URL on the Discover tab's stack, creating that stack in the map if it is missing.
     */
    public static final void openDiscover(AppComponents appComponents, Map map, LookupResult lookupResult, CoroutineScope coroutineScope2, ScreenStack stack,
            String url) {
        AtomicStateRef searchOpen = (AtomicStateRef) appComponents.viewModelRef.searchOpen;
        Boolean closed = Boolean.FALSE;
        // Search is closed before the tab switch, so the new screen is not hidden behind an open
        // search.
        searchOpen.update(null, closed);
        Callback selectTab = (Callback) lookupResult.getValue();
        Tab tab = Tab.Discover;
        selectTab.invoke(tab);
        Object discoverStack = map.get(tab);
        if (discoverStack == null) {
            discoverStack = new ScreenStack();
            map.put(tab, discoverStack);
        }
        // The new screen goes onto the Discover stack, but the page logger is still chosen from
        // the top of the `stack` argument.
        openLink(appComponents, coroutineScope2, stack, (List) discoverStack, url, null);
    }

    /**
     * Returns the LocalShowMessage key, the same key ContentSection provides with its showMessage
     * callback.
     */
    public static final LocalKey getPillShape() {
        return LocalShowMessage;
    }
}
