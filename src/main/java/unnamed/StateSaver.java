/*
 * A single method; implementations write into the Bundle passed in rather than returning one.
 */
package unnamed;

import android.os.Bundle;

/** Writes its state into the bundle it is given. */
public interface StateSaver {
    void saveState(Bundle bundle);
}
