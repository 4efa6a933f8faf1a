/*
 * Holds the platform insets and the owning compat object for the version-specific subclasses. The
 * subclasses supply the consume and stable-inset operations. Both fields are final, so an impl
 * stays tied to one host and one insets object for its whole life.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * The version-specific part of WindowInsetsCompat (androidx.core's WindowInsetsCompat.Impl20):
 * holds the platform insets it reads from and the compat object it belongs to.
 */
public abstract class WindowInsetsImplBase {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;

    public WindowInsetsImplBase(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    /** A copy of the other's platform insets, so consuming one leaves the other as it was. */
    public WindowInsetsImplBase(WindowInsetsCompat host, WindowInsetsImplBase other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    public abstract WindowInsetsCompat consumeStableInsets();

    public abstract WindowInsetsCompat consumeSystemWindowInsets();

    public abstract Insets getStableInsets();

    public abstract boolean isConsumed();

    public abstract void setStableInsets(Insets insets);
}
