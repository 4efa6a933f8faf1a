package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx's CoroutineScope, under the name the coroutine bodies use for their receiver. */
public interface CoroutineScope2 extends CoroutineScope {
}
