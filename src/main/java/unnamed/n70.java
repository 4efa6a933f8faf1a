/*
 * Supplies an OkHttp DeferredSocketAdapter factory whose create method returns a
 * BouncyCastleSocketAdapter.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.BouncyCastlePlatform;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

public final class n70 implements DeferredSocketAdapter.Factory {
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        boolean supported = BouncyCastlePlatform.Companion.isSupported();
        return false;
    }

    @Override
    public final SocketAdapter create(SSLSocket socket) {
        // A new adapter is built on each call, and the socket argument is not read.
        return new BouncyCastleSocketAdapter();
    }
}
