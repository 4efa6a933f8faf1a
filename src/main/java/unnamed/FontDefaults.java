package unnamed;

/** Shared defaults of the composables; formatTime gives a track's length as the rows show it. */
public final class FontDefaults {
    private FontDefaults() {
    }

    /** A length in milliseconds as "m:ss" ("h:mm:ss" from an hour on); an unknown length (0 or less) shows as "0:00". */
    public static String formatTime(long timeMs, Composer composer) {
        return ParcelUtils.formatDuration(timeMs);
    }
}
