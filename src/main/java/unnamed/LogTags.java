/*
 * Holds the one tag constant for the player's log lines; the class cannot be instantiated.
 */
package unnamed;

/** The tag the player's log lines carry. */
public final class LogTags {
    public static final String TAG = "EltaVanPlayer";

    private LogTags() {
    }
}
