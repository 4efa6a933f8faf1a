package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines' CoroutineScope under its short name, as the compiled bodies type the scope they run in. */
public interface sw0 extends CoroutineScope {
}
