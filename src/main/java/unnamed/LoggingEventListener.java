/*
 * Turns HTTP call lifecycle events into debug log lines, but only for calls that carry a
 * CallTracer among their tags. Each callback looks the tracer up through getLogger and returns
 * silently when none is found. A single shared INSTANCE serves every call, and the listener keeps
 * no per-call state of its own.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.atomic.AtomicLong;

public final class LoggingEventListener extends CallListener {
    public static final LoggingEventListener INSTANCE = new LoggingEventListener();
    public static final ErrorLog LIMITER = new ErrorLog(18);

    @Override // unnamed.CallListener
    public final void callFailed(HttpCall call, IOException e) {
        CallTracer logger = getLogger(call);
        if (logger != null) {
            String message = ColumnReader.concat("failed: ", e.getMessage());
            AtomicLong atomicLong = CallTracer.ids;
            logger.log(LogLevel.DEBUG, message, null);
        }
    }

    @Override // unnamed.CallListener
    public final void callStart(HttpCall call) {
        CallTracer logger = getLogger(call);
        if (logger != null) {
            AtomicLong atomicLong = CallTracer.ids;
            logger.log(LogLevel.DEBUG, "call start (interceptors done)", null);
        }
    }

    @Override // unnamed.CallListener
    public final void canceled(HttpCall call) {
        CallTracer logger = getLogger(call);
        if (logger != null) {
            AtomicLong atomicLong = CallTracer.ids;
            logger.log(LogLevel.DEBUG, "canceled", null);
        }
    }

    @Override // unnamed.CallListener
    public final void connectFailed(HttpCall call, InetSocketAddress inetSocketAddress, Proxy proxy, IOException e) {
        // Throws NullPointerException for a null address before the tracer lookup, even when no
        // tracer is attached.
        inetSocketAddress.getClass();
        CallTracer logger = getLogger(call);
        if (logger != null) {
            String message = ColumnReader.concat("connect failed: ", e.getMessage());
            AtomicLong atomicLong = CallTracer.ids;
            logger.log(LogLevel.DEBUG, message, null);
        }
    }

    @Override // unnamed.CallListener
    public final void connectStart(HttpCall call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        // Applies the same null check on the address as connectFailed.
        inetSocketAddress.getClass();
        CallTracer logger = getLogger(call);
        if (logger != null) {
            AtomicLong atomicLong = CallTracer.ids;
            logger.log(LogLevel.DEBUG, "connecting", null);
        }
    }

    @Override // unnamed.CallListener
    public final void connectionAcquired(HttpCall call, HttpConnection connection) {
        // A null connection throws here, whether or not the call is traced.
        connection.getClass();
        CallTracer logger = getLogger(call);
        if (logger != null) {
            // Embeds the connection's description, giving a line such as "connection acquired
            // (<description>)".
            String sb = "connection acquired (" + connection.description + ")";
            AtomicLong atomicLong = CallTracer.ids;
            logger.log(LogLevel.DEBUG, sb, null);
        }
    }

    @Override // unnamed.CallListener
    public final void requestSent(HttpCall call, HttpRequest request) {
        CallTracer logger = getLogger(call);
        if (logger != null) {
            AtomicLong atomicLong = CallTracer.ids;
            logger.log(LogLevel.DEBUG, "request sent", null);
        }
    }

    @Override // unnamed.CallListener
    public final void responseHeadersEnd(HttpCall call, HttpResponse response) {
        CallTracer logger = getLogger(call);
        if (logger != null) {
            // Logs the string form of the headers followed by the status code in parentheses,
            // ending for example in " (200)".
            String sb = "response headers " + response.headers + " (" + response.code + ")";
            AtomicLong atomicLong = CallTracer.ids;
            logger.log(LogLevel.DEBUG, sb, null);
        }
    }

    @Override // unnamed.CallListener
    public final void secureConnectEnd(HttpCall call) {
        CallTracer logger = getLogger(call);
        if (logger != null) {
            AtomicLong atomicLong = CallTracer.ids;
            logger.log(LogLevel.DEBUG, "tls done", null);
        }
    }

    /**
     * Tags are keyed by the class reference of CallTracer, so whatever attaches the tracer must
     * use that same key. Callers treat a null result as an untraced call, and the cast throws if
     * another type is stored under the key.
     */
    public static CallTracer getLogger(HttpCall call) {
        return (CallTracer) call.tags.get(ClassRefs.of(CallTracer.class));
    }
}
