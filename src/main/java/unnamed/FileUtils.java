package unnamed;

import java.io.Closeable;

public final class FileUtils {
    private FileUtils() {
    }

    /**
     * The external storage document id of a file path: "/storage/emulated/0/Music/a.mp3" is
     * "primary:Music/a.mp3", "/storage/1234-ABCD/Music/a.mp3" is "1234-ABCD:Music/a.mp3"; null
     * for a path on no storage volume.
     */
    public static String toDocumentId(String path) {
        // Checked first, since the general rule would turn /storage/emulated/0/a.mp3 into
        // emulated:0/a.mp3.
        if (path.startsWith("/storage/emulated/0/")) {
            return "primary:" + path.substring("/storage/emulated/0/".length());
        }
        if (path.startsWith("/storage/")) {
            int slash = path.indexOf('/', "/storage/".length());
            // /storage/1234-ABCD has no slash after the volume name, so it gets null.
            if (slash > 0) {
                return path.substring("/storage/".length(), slash) + ":" + path.substring(slash + 1);
            }
        }
        return null;
    }

    /** Kotlin's use-block end: closes [closeable], adding a close failure to [cause] if there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
