/*
 * Turns a defaults bitmask into explicit values and forwards to the real spinner, flushing the
 * wrapper composer before and syncing it after.
 */
package unnamed;

/**
 * material3's CircularProgressIndicator as the media screens call it: spinner(modifier, color,
 * strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults). A set default bit (0
 * modifier, 1 color, 2 strokeWidth, 3 trackColor, 4 strokeCap) takes the indicator's own; the gap
 * size (bit 5) must be left at its default.
 */
public final class ProgressHelper {
    private ProgressHelper() {
    }

    public static void spinner(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        // gapSize is never forwarded, so a caller-supplied gap (bit 5 clear) is refused.
        if ((defaults & 0x20) == 0) {
            throw new IllegalArgumentException("spinner takes the track gap size at its default");
        }
        composer.flush();
        long unspecified = ComposeThin.unspecifiedColor();
        // Example: defaults 0x22 replaces color with unspecified and keeps the rest; a default
        // stroke width or cap goes as -1, and a null modifier becomes Modifier.Companion.
        MediaUiHandOn.spinner((defaults & 1) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : ViewModelRef.real(modifier),
                (defaults & 2) != 0 ? unspecified : color, (defaults & 4) != 0 ? -1.0F : strokeWidth,
                (defaults & 8) != 0 ? unspecified : trackColor, (defaults & 0x10) != 0 ? -1 : strokeCap, composer.real, 0);
        composer.sync();
    }
}
