/*
 * A static bridge that passes the okio source inside a BodySource to okhttp's helper; when there
 * is no byte order mark, the fallback charset comes back and nothing is consumed.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.internal.Util;

/** okhttp's readBomAsCharset: a byte order mark at the start of the body wins over the declared charset (and is consumed). */
public final class BomDetector {
    private BomDetector() {
    }

    public static Charset readBomAsCharset(BodySource source, Charset fallback) throws IOException {
        return Util.readBomAsCharset(source.source, fallback);
    }
}
