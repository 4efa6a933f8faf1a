/*
 * Wraps platform WindowInsets so callers can use androidx.core's WindowInsetsCompat calls. Every
 * query and consume goes to a WindowInsetsImpl created with this object and the insets. Instances
 * come only from toWindowInsetsCompat, because the constructor is private.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/** androidx.core's WindowInsetsCompat over the platform insets (API 21 and later). */
public final class WindowInsetsCompat {
    private final WindowInsetsImplBase impl;

    private WindowInsetsCompat(WindowInsets insets) {
        this.impl = new WindowInsetsImpl(this, insets);
    }

    /**
     * Wraps platform insets. The view is the one they were dispatched to; androidx reads the root
     * insets from it only for the API 20 fallbacks, which this app's SDK range does not reach.
     */
    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        // A null insets throws NullPointerException here, not later inside the impl.
        return new WindowInsetsCompat(Objects.requireNonNull(insets));
    }

    public WindowInsets toWindowInsets() {
        // Returns the platform object the impl holds, not a copy.
        return impl.platformInsets;
    }

    public Insets getStableInsets() {
        return impl.getStableInsets();
    }

    public boolean isConsumed() {
        return impl.isConsumed();
    }

    public WindowInsetsCompat consumeStableInsets() {
        return impl.consumeStableInsets();
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return impl.consumeSystemWindowInsets();
    }
}
