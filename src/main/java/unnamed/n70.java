package unnamed;

import javax.net.ssl.SSLSocket;

public final class n70 implements n51 {
    @Override
    public final boolean c(SSLSocket socket) {
        boolean supported = p70.b;
        return false;
    }

    @Override
    public final kj5 g(SSLSocket socket) {
        return new p70();
    }
}
