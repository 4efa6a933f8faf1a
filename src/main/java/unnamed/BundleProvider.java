/*
 * Implementers supply only saveBundle; saveState returns whatever saveBundle gives.
 */
package unnamed;

import android.os.Bundle;

/** Gives the state to save under its key (androidx.savedstate's SavedStateProvider). */
public interface BundleProvider {
    Bundle saveBundle();

    /** saveBundle under the name the registry calls it by. */
    default Bundle saveState() {
        return saveBundle();
    }
}
