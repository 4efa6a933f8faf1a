package unnamed;

/**
 * What the screens are given of the app: q the settings they read and change (AppSettings).
 */
public final class PlayerViewModel {
    public final AppSettings q;

    public PlayerViewModel(AppSettings settings) {
        this.q = settings;
    }
}
