/*
 * Forwards a remote-image call to DialogContents.RemoteImage on the real composer with changed
 * flags 0, so Compose compares every argument, then syncs the app's composer wrapper.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;

/** c: a picture loaded from its address (DialogContents.RemoteImage), filling its box, cut to a shape. */
public final class ImageComposable {
    private ImageComposable() {
    }

    public static void c(String url, Shape shape, ContentScale contentScale, Composer composer, int changed) {
        DialogContents.RemoteImage(url, shape, contentScale, composer.real, 0);
        composer.sync();
    }
}
