package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** Something that holds on to a resource until dispose() is called: coroutines' DisposableHandle. */
public interface Disposable extends DisposableHandle {
}
