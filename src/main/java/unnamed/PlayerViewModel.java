package unnamed;

/**
 * What the screens are given of the app: q the settings they read and change (AppSettings), w the
 * app's updater (UpdateManager; null where the app has none, and the update prompts then draw nothing),
 * the music service's account they act for, and for the media screens the app's components (the
 * engine and player) and api, the liked-songs download setting that their switch follows.
 */
public final class PlayerViewModel {
    public final AppSettings q;
    public final UpdateManager w;
    private final MusicAccountRepository account;
    public final AppComponents components;
    public final kotlinx.coroutines.flow.StateFlow api;
    /** The downloads, which a playlist's songs are synced to the device through (null without the app's components). */
    public final DownloadManager syncService;
    /** The screen's shown flag (a Boolean); disposing the screen (ActionTask kind 13) clears it. */
    public final AtomicStateRef uiState = new AtomicStateRef(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE));
    /** Whether the player is buffering, as the screen draws it; cleared with uiState on dispose. */
    public final MutableValue bufferingFlag = StateFactory.mutableStateOf(Boolean.FALSE);

    public PlayerViewModel(AppSettings settings) {
        this(settings, null);
    }

    public PlayerViewModel(AppSettings settings, UpdateManager updater) {
        this(settings, updater, null);
    }

    public PlayerViewModel(AppSettings settings, UpdateManager updater, MusicAccountRepository account) {
        this(settings, updater, account, null);
    }

    /** The screens' model of the app's components, acting for its account. */
    public PlayerViewModel(AppComponents components) {
        this(components.getApi(), null, components.accountManager(), components);
    }

    private PlayerViewModel(AppSettings settings, UpdateManager updater, MusicAccountRepository account, AppComponents components) {
        this.q = settings;
        this.w = updater;
        this.account = account;
        this.components = components;
        this.api = settings.state(StoreKeys.refreshEnabled);
        this.syncService = components == null ? null : components.videoUrl;
    }

    /** The music service's account the screens act for; null where they act for none. */
    public MusicAccountRepository account() {
        return account;
    }

    /** account() under the name the media screens call it. */
    public MusicAccountRepository getLazyQueue() {
        return account;
    }
}
