// Stand-in for androidx.fragment's FragmentManager (not served) as its state is saved: this app adds no
// fragments, so their saved state is empty.
package unnamed;

import android.os.Bundle;

public final class FragmentStateHolder {
    public Bundle saveAllState() {
        return new Bundle();
    }
}
