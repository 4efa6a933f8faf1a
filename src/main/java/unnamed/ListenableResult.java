package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Guava's ListenableFuture of any value, as the media library's paged results name it. */
public interface ListenableResult extends ListenableFuture<Object> {
}
