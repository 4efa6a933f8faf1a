// Stand-in for media3 session's AIDL interface IMediaController (media3 is not served): the
// controller's side of the session binder, which the session service calls back on.
package unnamed;

import android.os.IInterface;

public interface SessionInterface extends IInterface {
}
