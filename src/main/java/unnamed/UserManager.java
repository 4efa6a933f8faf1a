/*
 * Holds the four collaborators the account side is built from; it keeps them together and adds no
 * behaviour.
 */
package unnamed;

/**
 * The account side of the app: the backend (null without one), the stored SponsorBlock segments,
 * the settings and the logger it works with.
 */
public final class UserManager {
    /**
     * Check backend for null before using it.
     */
    public final SelectionWrapper backend;
    public final UserOptions sponsorBlock;
    public final AppSettings settings;
    public final Logger logger;

    public UserManager(SelectionWrapper backend, UserOptions sponsorBlock, AppSettings settings, Logger logger) {
        this.backend = backend;
        this.sponsorBlock = sponsorBlock;
        this.settings = settings;
        this.logger = logger;
    }
}
