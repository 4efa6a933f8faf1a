/*
 * Insets implementation over a platform WindowInsets that adds stable insets. The consume calls
 * delegate to the platform object and rewrap the result with a null second argument. Stable insets
 * are read from the platform once and cached until setStableInsets replaces them.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public class WindowInsetsImpl extends WindowInsetsImplBase {
    public Insets stableInsets = null;

    public WindowInsetsImpl(WindowInsetsCompat windowInsetsCompat, WindowInsetsImpl windowInsetsImpl) {
        super(windowInsetsCompat, windowInsetsImpl);
        // Copying form: takes over the source's cached stable insets, which may still be null.
        this.stableInsets = windowInsetsImpl.stableInsets;
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeStableInsets(), null);
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final Insets getStableInsets() {
        // Builds the cache on the first call. Later calls return the cached value without reading
        // the platform insets again.
        if (this.stableInsets == null) {
            WindowInsets windowInsets = this.platformInsets;
            this.stableInsets = Insets.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(Insets insets) {
        this.stableInsets = insets;
    }

    public WindowInsetsImpl(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        // Starts with no cached stable insets, so the first getStableInsets call reads them from
        // the platform.
        super(windowInsetsCompat, windowInsets);
    }
}
