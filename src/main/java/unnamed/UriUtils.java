/*
 * Reads the stored text of a MediaUri as it is.
 */
package unnamed;

/** The text of a uri as the library's tables keep it. */
public final class UriUtils {
    private UriUtils() {
    }

    public static String toPath(MediaUri uri) {
        return uri.value;
    }
}
