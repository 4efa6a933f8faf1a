package unnamed;

/**
 * What the screens are given of the app: q the settings they read and change (AppSettings), w the
 * app's updater (UpdateManager; null where the app has none, and the update prompts then draw nothing).
 */
public final class PlayerViewModel {
    public final AppSettings q;
    public final UpdateManager w;

    public PlayerViewModel(AppSettings settings) {
        this(settings, null);
    }

    public PlayerViewModel(AppSettings settings, UpdateManager updater) {
        this.q = settings;
        this.w = updater;
    }
}
