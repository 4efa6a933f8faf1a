/*
 * Bundles what the screens need from the app into one object, built in one of two ways. The
 * settings constructors take settings, optionally an updater and an account, and leave the
 * components, downloads and logger null. The components constructor takes settings, account,
 * downloads and logger from the app components. The accessors that reach the engine, the library
 * or the playback controller read components, so they need the second kind. The shown flag and the
 * buffering flag are shared state that the screen sets and its disposal clears.
 */
package unnamed;

import io.eltavan.dynamicengine.DynamicEngine;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

/**
 * What the screens are given of the app: q the settings they read and change (AppSettings), w the
 * app's updater (UpdateManager; null where the app has none, and the update prompts then draw nothing),
 * and, for the playback controller's (the in-car tree, the radio) and the media screens, the app's parts;
 * api is the liked-songs download setting that the media screens' switch follows.
 */
public final class PlayerViewModel {
    public final AppSettings q;
    public final UpdateManager w;
    private final MusicAccountRepository account;
    /** The screen's shown flag (a Boolean); disposing the screen (ActionTask kind 13) clears it. */
    public final AtomicStateRef uiState = new AtomicStateRef(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE));
    /** Whether the player is buffering, as the screen draws it; cleared with uiState on dispose. */
    public final MutableValue bufferingFlag = StateFactory.mutableStateOf(Boolean.FALSE);

    public PlayerViewModel(AppSettings settings) {
        this(settings, null);
    }

    /** The app's parts (the music service, the library, the playback controller); null for a screen given the settings alone. */
    public final AppComponents components;
    public final StateFlow api;
    /** The downloads, which a playlist's songs are synced to the device through (null without the app's parts). */
    public final DownloadManager syncService;
    /** The app's logger; null for a screen given the settings alone, or an app without one. */
    public final AppLogger logger;

    public PlayerViewModel(AppSettings settings, UpdateManager updater) {
        this(settings, updater, null);
    }

    public PlayerViewModel(AppSettings settings, UpdateManager updater, MusicAccountRepository account) {
        this.q = settings;
        this.w = updater;
        this.account = account;
        this.components = null;
        // Follows the refresh setting's state when settings exist; with no settings, api stays
        // null and the switch has nothing to follow.
        this.api = settings == null ? null : settings.state(StoreKeys.refreshEnabled);
        this.syncService = null;
        this.logger = null;
    }

    /** The view of the app the playback controller of components gives (MusicPlaybackController.player). */
    public PlayerViewModel(AppComponents components) {
        this.q = components.cache;
        this.w = null;
        this.account = components.accountManager();
        this.components = components;
        this.api = q.state(StoreKeys.refreshEnabled);
        this.syncService = components.videoUrl;
        // The components' logger is kept only when it is an AppLogger; any other kind, or none,
        // leaves logger null.
        this.logger = components.getLogger() instanceof AppLogger ? (AppLogger) components.getLogger() : null;
    }

    /** The screen's state as the work done for it asks: active while the screen is shown (uiState). */
    public ScreenState state() {
        // Reads uiState each time it is asked, so work holding this sees the screen close; a null
        // or false value counts as inactive.
        return () -> Boolean.TRUE.equals(uiState.getValue());
    }

    public interface ScreenState {
        boolean isActive();
    }

    /** The music service's account the screens act for; null where they act for none. */
    public MusicAccountRepository account() {
        return account;
    }

    /** account() under the name the media screens call it. */
    public MusicAccountRepository getLazyQueue() {
        return account;
    }

    public AppSettings getSettings() {
        return q;
    }

    /** The script engine that reaches the music service. */
    public DynamicEngine getEngine() {
        // Like the library and controller accessors below, this needs a view model built from app
        // components, because the settings-only constructors leave components null.
        return components.dynamicEngine;
    }

    /** The app's parts under the name the car's state reads them by (their isLoading). */
    public AppComponents getConnection() {
        return components;
    }

    /** The user's library. */
    public LibraryRepository repository() {
        return components.libraryRepository();
    }

    /** The service's library as last fetched (null before it is), which the in-car rows wait for. */
    public StateFlow<LibraryEntry> getSession() {
        return components.libraryRepository().getLibrary();
    }

    /** The playback controller, which queues what the screens and the car play. */
    public MusicPlaybackController queue() {
        return components.playbackController();
    }

    /**
     * Plays mix as a list titled title: its songs, then the radio of its first; false for a mix without songs.
     * Runs on the main thread.
     */
    public boolean playMix(YourMix mix, String title) {
        // A mix without songs starts nothing and leaves the queue as it was.
        if (mix.items.isEmpty()) {
            return false;
        }
        // Fetched once and used both for its logger and to start playback.
        MusicPlaybackController controller = queue();
        VideoItem lead = mix.items.get(0);
        // The list's artist is the mix's first artist, or null when the mix lists none.
        String artist = mix.artists.isEmpty() ? null : mix.artists.get(0).name;
        ListState list = new ListState(artist, lead.id, title, null, mix.imageUrl);
        // The queue source gets every song id in mix order: for songs a, b and c it gets [a, b,
        // c], with the radio seeded from a.
        List<String> ids = new ArrayList<>();
        for (VideoItem item : mix.items) {
            ids.add(item.id);
        }
        Logger logger = controller.getLogger();
        // The queue source logs under a child named queue-source only when the controller has a
        // logger.
        EngineQueueSource source = new EngineQueueSource(getEngine(), new RadioStep(lead.id), null, ids, logger == null ? null : logger.child("queue-source", null));
        // Drops the preset items and the header: the mix's songs are its items.
        MusicPlaybackController.startPlayback(controller, list, mix.items, source, null, null, 0x60);
        return true;
    }
}
