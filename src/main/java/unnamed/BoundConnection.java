package unnamed;

import android.content.ServiceConnection;

/** The connection a client (Owner) binds a service with, and unbinds when it is done. */
public interface BoundConnection extends ServiceConnection {
}
