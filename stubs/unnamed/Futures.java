// Stand-in for androidx.concurrent's CallbackToFutureAdapter (not served): getFuture makes a
// future and hands it to the resolver, which completes it (now or later).
package unnamed;

public final class Futures {
    private Futures() {
    }

    /** The value of a done future (guava's Futures.getDone); its failure as an ExecutionException. */
    public static Object getNow(Output future) throws java.util.concurrent.ExecutionException {
        return com.google.common.util.concurrent.Futures.getDone(future);
    }

    /** The resolver is called with the future as its completer; a throw fails the future. */
    public static CameraFuture getFuture(Callback resolver) {
        CameraFuture future = new CameraFuture();
        try {
            resolver.invoke(future);
        } catch (RuntimeException e) {
            future.setException(e);
        }
        return future;
    }
}
