package unnamed;

import android.os.IInterface;

/** A binder callback that an IRemoteCallbackService registers and unregisters. */
public interface IRemoteCallback extends IInterface {
}
