package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Guava's ListenableFuture under the name the camera code types it. */
public interface Listenable extends ListenableFuture<Object> {
}
