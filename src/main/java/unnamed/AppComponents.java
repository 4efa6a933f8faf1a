package unnamed;

import io.eltavan.dynamicengine.DynamicEngine;

import android.content.Context;

import java.util.Objects;

import androidx.compose.runtime.IntState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds the shared app services; dynamicEngine, cache and flow must be non-null or construction
 * throws a NullPointerException.
 */
public final class AppComponents {
    public final DynamicEngine dynamicEngine;
    public final MediaPlayerController engine;
    public final EventCallback onEvent;
    public final BackHandler onBack;
    public final MediaProvider media;
    public final VideoIdHolder videoId;
    public final Callback session;
    public final DisplayNameProvider displayName;
    public final ItemSource books;
    public final String cards;
    public final String layoutInfo;
    public final Integer settings;
    public final String content;
    public final Pair flowEvents;
    public final Navigator navigator;
    public final Logger source;
    public final AppSettings cache;
    public final ComposableBlock videoInfo;
    public final DownloadManager videoUrl;
    public final BillingHelper billing;
    public final ItemSource currentItem;
    public final EffectProcessor effectProcessor;
    public final CachingMediaFactory cachingMediaFactory;
    public final StateFlow cacheFactory;
    public final StateFlow flow;
    public final ConfigState config;
    public final FormatSelection err;
    public final SessionListener error;
    public final boolean homeUiConfig;
    public final boolean musicUiConfig;
    public final EffectProcessor state;
    public final ComposableBlock coroutineScope;
    public final UserManager userManager;
    public final LoadingState isLoading;
    public final PlaybackFlags currentIndex;
    public final LazyValue clickHandler;
    public final Pair2 isBuffering;
    public final Pair2 isPlaying;
    public final IntState isLoaded;
    public final LazyValue initAction;
    public final EventChannel isVisible;
    /** The screens' shared state (whether search, the sheet over the home, is open; whether the app still starts), under
     * both names the home reads it by. */
    public final UiState uiState = new UiState();
    public final UiState viewModelRef = uiState;
    /** The settings store the home reads its language and theme from. */
    public final Store store;
    /** The app's logger as the home reads it; null when none was given. */
    public final Logger logger;
    /** The player as the home follows it. */
    public final Session playerSession;
    /** What shows the player's video (its VideoOutput). */
    public final ComposableBlock playerUi;
    /** The app's events to its screens (the home reloads its pages on a Reload). */
    public final EventSource events = new EventSource();
    /** Bumped to reload the home's pages. */
    public final kotlinx.coroutines.flow.MutableStateFlow reloadCount = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);
    /** The message the home's banner shows; null for none. */
    public final kotlinx.coroutines.flow.MutableStateFlow banner = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    /** The app's notices for the home to show; this app has none. */
    public final ActionSlot notices = null;
    /** The library sync with an account; this app has none. */
    public final SyncService sync = null;

    public AppComponents(final DynamicEngine dynamicEngine, final MediaPlayerController engine, final EventCallback onEvent, final BackHandler onBack, final MediaProvider media, final VideoIdHolder videoId, final SessionListener session, final DisplayNameProvider displayName, final ItemSource books, final String cards, final String layoutInfo, final Integer settings, final String content, final Pair flowEvents, final Navigator navigator, final Logger source, final AppSettings cache, final DownloadManager videoUrl, final OptionalConfig optionalConfig, final BillingHelper billing, final ItemSource currentItem, final EffectProcessor effectProcessor, final CachingMediaFactory cachingMediaFactory, final StateFlow cacheFactory, final StateFlow flow, final ConfigState config, final FormatSelection err, final SessionListener error, final EffectProcessor state, final UserOptions userOptions, final ComposableBlock coroutineScope) {
        super();
        final ComposableBlock emptyContent = Toolkit.emptyContent;
        final Boolean initialFlag = Boolean.FALSE;
        Builders.mutableState(initialFlag);
        SelectionWrapper value;
        // A null err leaves the user manager without a selection wrapper, so it gets null instead.
        if (err != null) {
            value = new SelectionWrapper(err);
        }
        else {
            value = null;
        }
        // These checks run before any field is set, so a null argument fails before the object is
        // half built.
        Objects.requireNonNull(dynamicEngine);
        Objects.requireNonNull(cache);
        Objects.requireNonNull(flow);
        this.dynamicEngine = dynamicEngine;
        this.engine = engine;
        if (engine != null) {
            engine.setAccount(accountManager);
        }
        this.onEvent = onEvent;
        this.onBack = onBack;
        this.media = media;
        this.videoId = videoId;
        this.session = session;
        this.displayName = displayName;
        this.books = books;
        this.cards = cards;
        this.layoutInfo = layoutInfo;
        this.settings = settings;
        this.content = content;
        this.flowEvents = flowEvents;
        this.navigator = navigator;
        this.source = source;
        this.cache = cache;
        // videoInfo always starts as the shared empty content; no constructor argument sets it.
        this.videoInfo = emptyContent;
        this.videoUrl = videoUrl;
        this.billing = billing;
        this.currentItem = currentItem;
        this.effectProcessor = effectProcessor;
        this.cachingMediaFactory = cachingMediaFactory;
        this.cacheFactory = cacheFactory;
        this.flow = flow;
        this.config = config;
        this.err = err;
        this.error = error;
        this.homeUiConfig = true;
        this.musicUiConfig = true;
        this.state = state;
        this.coroutineScope = coroutineScope;
        this.playerUi = coroutineScope;
        this.store = (Store) cache;
        this.logger = source;
        this.playerSession = new Session(engine, cache);
        this.playerSession.repository = accountManager;
        // The user manager needs the cache and source passed in, so it is built after those
        // arguments are checked.
        final UserManager userManager = new UserManager(value, userOptions, cache, source);
        this.userManager = userManager;
        // The loading state observes the cache at the default endpoint, the same one
        // loadWithFormat posts to.
        final LoadingState observed = FlowUtils.observe(cache, Defaults.ENDPOINT);
        final IndexedLambda onLoaded = new IndexedLambda(4, this);
        this.isLoading = new LoadingState(observed, onLoaded);
        // The four playback flags each start false and are separate mutable states, so each can
        // change on its own.
        final PlaybackFlags currentIndex = new PlaybackFlags();

        currentIndex.core = engine;
        currentIndex.cache = cache;
        final Boolean flagValue = Boolean.FALSE;
        currentIndex.primaryFlag = Builders.mutableState(flagValue);
        currentIndex.secondaryFlag = Builders.mutableState(flagValue);
        currentIndex.tertiaryFlag = Builders.mutableState(flagValue);
        currentIndex.quaternaryFlag = Builders.mutableState(flagValue);
        this.currentIndex = currentIndex;
        final ComponentsLazyInit clickInit = new ComponentsLazyInit(this, 0);
        this.clickHandler = new LazyValue(clickInit);
        // The play-again handler gets a child source node only when a source exists; without one
        // it gets null.
        final PlayAgainHandler playAgainHandler = new PlayAgainHandler(engine, (EventFlow) onBack.eventFlow, (source != null) ? source.child("play-again", null) : null);
        // The handler runs in its own supervisor scope on the IO dispatcher, so one failed child
        // job does not cancel the others.
        Coroutines.launchJob(Toolkit.scopeOf(FlowUtils.combine(JobFactory.supervisor(), IoDispatcher.INSTANCE)), null, new LaunchBlock(playAgainHandler, null, 23), 3);
        this.isBuffering = StateFlows.mutable(initialFlag);
        this.isPlaying = StateFlows.mutable(initialFlag);
        this.isLoaded = Builders.mutableIntState(0);
        final ComponentsLazyInit actionInit = new ComponentsLazyInit(this, 1);
        this.initAction = new LazyValue(actionInit);
        // The visibility channel keeps one replayed value with a buffer of 5.
        this.isVisible = SharedFlows.create(1, 5, null);
    }

    /**
     * The init action is built lazily on first access through the ComponentsLazyInit with index 1.
     */
    public final InitAction getInitAction() {
        return (InitAction) this.initAction.getValue();
    }

    public final DynamicEngine getDynamicEngine() {
        return this.dynamicEngine;
    }

    /**
     * The click handler is built lazily on first access through the ComponentsLazyInit with index
     * 0.
     */
    public final ClickHandler getClickHandler() {
        return (ClickHandler) this.clickHandler.getValue();
    }

    // Sends the chosen format options as a JSON body to the default endpoint
    public final Object loadWithFormat(final StreamFormat streamFormat, final Resumable continuation) {
        final Endpoint endpoint = Defaults.ENDPOINT;
        final JsonBuilder params = new JsonBuilder(1);
        JsonExtensions.putString(params, "format", streamFormat.format.name());
        final Number height = streamFormat.height;
        // Height, audio and caption language are written only when set, so unset options are left
        // out of the body.
        if (height != null) {
            params.put(JsonValues.number(height.intValue()), "height");
        }
        if (streamFormat.audioLanguage != null) {
            JsonExtensions.putString(params, "audioLanguage", streamFormat.audioLanguage);
        }
        if (streamFormat.captionLanguage != null) {
            JsonExtensions.putString(params, "captionLanguage", streamFormat.captionLanguage);
        }
        final String body = params.build().toString();
        final String path = endpoint.path;
        return this.cache.request(path, body, continuation);
    }

    /** The download manager, under the name the download service reads it by. */
    public final DownloadManager getDownloadManager() {
        return this.videoUrl;
    }

    /** The settings the downloads are made with: the app's settings store. */
    public final AppSettings getDownloadConfig() {
        return this.cache;
    }

    /** The app's settings store, under the name the app graph's bodies write it by. */
    public final AppSettings getSettingsStore() {
        return this.cache;
    }

    /** The app's logger, under the name the liked-songs check and the in-car search log by; null when none was given. */
    public final Logger getPreferences() {
        return this.source;
    }

    /** The stats tracker, under the name the liked-songs switch checks it by. */
    public final ConfigState getAnalytics() {
        return this.config;
    }

    /** The app's shared streams: the visibility channel and the app's state flow. */
    public final SharedStreams getSharedStreams() {
        return new SharedStreams(this.isVisible, this.flow);
    }

    /** The app's settings store, under the name the screens' helpers use for it. */
    public final AppSettings getApi() {
        return this.cache;
    }

    /** The app's logger, under the name the screens' helpers use for it; null when none was given. */
    public final Logger getParams() {
        return this.source;
    }

    /** The app's logger; null when none was given. */
    public final Logger getLogger() {
        return this.source;
    }

    /** The player. */
    public final MediaPlayerController getPlayer() {
        return this.engine;
    }

    /** Asks the activity in front for the notification permission that the playback session's notification needs. */
    public final BillingHelper getPolicy() {
        return this.billing;
    }

    /** The media library, where the playback controller looks its songs up. */
    public final MediaLibrary getLocalSongs() {
        return this.onEvent instanceof MediaLibrary ? (MediaLibrary) this.onEvent : null;
    }

    /** The music service's account (a signed-out stand-in in this build; see stubs/unnamed/MusicAccountRepository.kt). */
    private final MusicAccountRepository accountManager = new MusicAccountRepository();

    public final MusicAccountRepository accountManager() {
        return this.accountManager;
    }

    /** Where one signs in (the account service), for the home's sign-in action. */
    public final MusicAccountRepository signIn = accountManager;

    private Features features;

    /** The home's optional features as the settings turn them on. */
    public final Features features() {
        if (this.features == null) {
            this.features = new Features(this.cache);
        }
        return this.features;
    }

    private MusicPlaybackController playbackController;

    private LikedDownloadSwitch likedDownloadSwitch;

    /** The switch that keeps the liked songs downloaded, made on first use; it runs on the main thread. */
    public final LikedDownloadSwitch likedDownloadSwitch() {
        if (this.likedDownloadSwitch == null) {
            this.likedDownloadSwitch = new LikedDownloadSwitch(this, kotlinx.coroutines.CoroutineScopeKt.MainScope());
        }
        return this.likedDownloadSwitch;
    }

    /** The music controller over these parts (queues, radio, likes), made on first use; it runs on the main thread. */
    public final MusicPlaybackController playbackController() {
        if (this.playbackController == null) {
            this.playbackController = new MusicPlaybackController(this, kotlinx.coroutines.CoroutineScopeKt.MainScope());
        }
        return this.playbackController;
    }

    /** The playlists kept on the device; the application sets them once their database is open. */
    public volatile Cache playlists;

    private LibraryRepository libraryRepository;

    /** The user's library (the music service's and the device's playlists), made on first use. */
    public final synchronized LibraryRepository libraryRepository() {
        if (this.libraryRepository == null) {
            this.libraryRepository = new LibraryRepository(this.dynamicEngine, this.source == null ? null : this.source.child("library", null), () -> this.playlists);
        }
        return this.libraryRepository;
    }

    /** Joins the parts once the application holds them: the play history records what the player starts. */
    public final Object bind(final Context app, final Continuation<? super Unit> continuation) {
        return ((PlayHistory) this.onBack).observe(this.engine, continuation);
    }
}
