/*
 * Reads ContentScale.Crop and ContentScale.Fit once, at class load, for Java callers to share.
 */
package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** ContentScale.Crop and ContentScale.Fit. */
public final class ContentScales {
    public static final ContentScale crop = ContentScale.Companion.getCrop();
    public static final ContentScale fit = ContentScale.Companion.getFit();

    private ContentScales() {
    }
}
