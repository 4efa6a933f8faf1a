/*
 * Builds, once at class load, the read-only map of decode hints passed to zxing, narrowing the
 * decoder to the QR format.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/** The zxing decode hints of the QR scan. */
public final class Hints {
    /** Only QR codes are looked for, so other formats' readers do not run on every frame. */
    public static final Map<DecodeHintType, Object> DEFAULT_HINTS;

    static {
        EnumMap<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        // The map is wrapped read-only, so every caller shares it and a put throws
        // UnsupportedOperationException.
        DEFAULT_HINTS = Collections.unmodifiableMap(hints);
    }

    /**
     * Only the static map is used; no instances are made.
     */
    private Hints() {
    }
}
