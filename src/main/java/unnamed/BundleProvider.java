package unnamed;

import android.os.Bundle;

/** Gives the state to save under its key (androidx.savedstate's SavedStateProvider). */
public interface BundleProvider {
    Bundle saveState();
}
