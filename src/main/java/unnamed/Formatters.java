/*
 * Static helpers that turn a track's title and artist into display strings; neither one ever
 * returns null.
 */
package unnamed;

/** The parts of a track's one-line summary (ComposeSwitchLambda case 8): "title · artist — length". */
public final class Formatters {
    private Formatters() {
    }

    /** The title as a row shows it: trimmed; no title gives "". */
    public static String formatTitle(String name) {
        // For example, "  Intro " becomes "Intro".
        return name == null ? "" : name.trim();
    }

    /** Who performs the track, or "" when that is not known. */
    public static String describe(TrackInfo track, Composer composer) {
        return track.artist != null ? track.artist : "";
    }
}
