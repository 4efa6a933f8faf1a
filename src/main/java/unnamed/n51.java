package unnamed;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

/** okhttp's DeferredSocketAdapter.Factory under its short name: c is matchesSocket, g is create. */
public interface n51 extends DeferredSocketAdapter.Factory {
    boolean c(SSLSocket socket);

    kj5 g(SSLSocket socket);

    @Override
    default boolean matchesSocket(SSLSocket socket) {
        return c(socket);
    }

    @Override
    default SocketAdapter create(SSLSocket socket) {
        return g(socket);
    }
}
