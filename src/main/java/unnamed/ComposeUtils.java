package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okio.Buffer;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Writes the time in local time, for example "2026-12-14 08:40:25.123". */
    public static void writeTimestamp(Buffer buffer, long timeMillis) {
        buffer.writeUtf8(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(timeMillis)));
    }
}
