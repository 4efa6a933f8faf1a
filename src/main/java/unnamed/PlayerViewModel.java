package unnamed;

/**
 * What the screens are given of the app: q the settings they read and change (AppSettings), w the
 * app's updater (UpdateManager; null where the app has none, and the update prompts then draw nothing).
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

    public PlayerViewModel(AppSettings settings, UpdateManager updater) {
        this(settings, updater, null);
    }

    public PlayerViewModel(AppSettings settings, UpdateManager updater, MusicAccountRepository account) {
        this.q = settings;
        this.w = updater;
        this.account = account;
    }

    /** The music service's account the screens act for; null where they act for none. */
    public MusicAccountRepository account() {
        return account;
    }
}
