/*
 * Static helpers for string building, camera state names, error logging, closing after a failure
 * and copying an animation state.
 */
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** Appends [value] and [close] to [builder] and returns the text, as toString methods end. */
    public static String appendAndClose(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** A camera's internal states, by number; the number is also its case in the camera's close. */
    private static final String[] CAMERA_STATES = {"RELEASED", "RELEASING", "CONFIGURED", "INITIALIZED", "OPENING",
            "CLOSING", "PENDING_OPEN", "REOPENING", "OPENED_WITH_ERROR", "OPENED"};

    public static String stateName(int state) {
        // Indexes the table directly: stateName(4) gives OPENING, and a number outside 0..9 throws
        // ArrayIndexOutOfBoundsException.
        return CAMERA_STATES[state];
    }

    /** The case of a camera state in the camera's close: its number. */
    public static int ordinalOf(int state) {
        // The state number already is its case, so it comes back unchanged.
        return state;
    }

    /** An error of the log, under tag, with the failure that caused it. */
    public static void logError(String tag, String message, Exception failure) {
        android.util.Log.e(tag, message, failure);
    }

    /** Kotlin's use { } ending in failure: closes the stream, adding a failure of the close to failure's suppressed ones. */
    public static void closeSuppressed(java.io.Closeable closeable, Throwable failure) {
        // If the close itself throws, that error is added to failure's suppressed list rather than
        // replacing failure.
        kotlin.io.CloseableKt.closeFinally(closeable, failure);
    }

    /** Compose's AnimationState.copy(value, velocity): the same animation at another value; bit 1 of defaults keeps its velocity. */
    public static AnimatedValueState copyState(AnimatedValueState state, float value, float velocity, int defaults) {
        // With defaults = 2 the animation keeps state.velocity and ignores velocity; with defaults
        // = 0 it takes the velocity given. The value given is used either way.
        return state.copy(value, (defaults & 2) != 0 ? state.velocity : velocity);
    }
}
