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
        return CAMERA_STATES[state];
    }

    /** The case of a camera state in the camera's close: its number. */
    public static int ordinalOf(int state) {
        return state;
    }
}
