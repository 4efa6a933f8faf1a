package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** A result that comes later: guava's ListenableFuture under the name the files use. */
public interface Output<V> extends ListenableFuture<V> {
}
