/*
 * Exposes androidx.lifecycle's ON_STOP event as a constant for Java callers; the class is never
 * instantiated.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/** androidx.lifecycle's Lifecycle.Event values under the name the Java code reads them by. */
public final class LifecycleEvent {
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;

    private LifecycleEvent() {
    }
}
