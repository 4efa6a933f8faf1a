/*
 * Narrows Guava's AsyncFunction to untyped values; the override compiles only because
 * ListenableResult is a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;

/** Guava's AsyncFunction (a step that turns a value into a future result), as the media library names it. */
public interface Function extends AsyncFunction<Object, Object> {
    @Override
    ListenableResult apply(Object input);
}
