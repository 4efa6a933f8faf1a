/*
 * Abstract Binder base for RemoteInterface stubs, exposing a CODE_BASE of 0.
 */
package unnamed;

import android.os.Binder;

public abstract class RemoteStubBase extends Binder implements RemoteInterface {
    public static final int CODE_BASE;

    static {
        CODE_BASE = 0;
    }
}
