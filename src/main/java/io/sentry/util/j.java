package io.sentry.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The served Sentry's StringUtils under the short name UuidValue reads: its charset (private there), UTF-8. */
public final class j {
    public static final Charset a = StandardCharsets.UTF_8;

    private j() {
    }
}
