package unnamed;

import android.os.IInterface;

/** The interface a binder stub serves: Android's IInterface under the name the stubs use. */
public interface RemoteInterface extends IInterface {
}
