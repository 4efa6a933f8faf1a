// Stand-in for the kmphttp client's call event listener (not served); NetClient feeds it okhttp's events.
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

/** Told of each step of a call; every step does nothing unless overridden. */
public abstract class CallListener {
    public void callStart(HttpCall call) {
    }

    public void callFailed(HttpCall call, IOException e) {
    }

    public void canceled(HttpCall call) {
    }

    public void connectStart(HttpCall call, InetSocketAddress address, Proxy proxy) {
    }

    public void connectFailed(HttpCall call, InetSocketAddress address, Proxy proxy, IOException e) {
    }

    public void secureConnectEnd(HttpCall call) {
    }

    public void connectionAcquired(HttpCall call, HttpConnection connection) {
    }

    public void requestSent(HttpCall call, HttpRequest request) {
    }

    public void responseHeadersEnd(HttpCall call, HttpResponse response) {
    }
}
