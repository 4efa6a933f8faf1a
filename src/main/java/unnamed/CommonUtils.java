package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** Appends [value] and [close] to [builder] and returns the text, as toString methods end. */
    public static String appendAndClose(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }
}
