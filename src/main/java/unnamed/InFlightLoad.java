/*
 * Holds a pending bitmap load together with an int count that starts at zero and is changed by
 * callers.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;
import kotlinx.coroutines.Deferred;

public final class InFlightLoad {
    public final Deferred<ImageBitmap> deferred;
    public int count;

    public InFlightLoad(Deferred<ImageBitmap> deferred) {
        this.deferred = deferred;
    }
}
