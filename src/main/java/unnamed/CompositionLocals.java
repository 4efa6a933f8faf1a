/*
 * Declares the composition locals that the media screens read.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The CompositionLocals the media screens read: localMessageHandler shows a short message to the
 * user (Locals.g); localDensity is the space (a Density, in dp) that the screen host keeps at the
 * bottom, which the lists add to their bottom padding; 0 dp unless provided.
 */
public final class CompositionLocals {
    public static final ProvidableCompositionLocal localMessageHandler = Locals.g;
    /**
     * This is a static local, so reading it records no dependency; providing a new value
     * recomposes all content under the provider. The default factory runs only where no value is
     * provided.
     */
    public static final ProvidableCompositionLocal localDensity = CompositionLocalKt.staticCompositionLocalOf(() -> new Density(0.0F));

    private CompositionLocals() {
    }
}
