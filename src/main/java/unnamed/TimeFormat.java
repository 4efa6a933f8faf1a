/*
 * Converts seconds to milliseconds as a long before ParcelUtils formats them, so 90 passes 90000
 * and large counts cannot overflow int.
 */
package unnamed;

/** formatDuration: a duration given in seconds, as the player shows positions (ParcelUtils.formatDuration). */
public final class TimeFormat {
    private TimeFormat() {
    }

    public static String formatDuration(int seconds) {
        return ParcelUtils.formatDuration(seconds * 1000L);
    }
}
