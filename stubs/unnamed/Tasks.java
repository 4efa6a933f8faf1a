// Stand-in for CameraX's Futures utilities (not served): transform hands on to Guava's
// Futures.transform.
package unnamed;

public final class Tasks {
    private Tasks() {
    }

    /** A future of the function applied, on the executor, to what the input completes with. */
    public static Listenable transform(CameraFuture input, Callback function, Dispatcher executor) {
        CameraFuture output = new CameraFuture();
        output.setFrom(com.google.common.util.concurrent.Futures.transform(input, function::invoke, executor::dispatch));
        return output;
    }
}
