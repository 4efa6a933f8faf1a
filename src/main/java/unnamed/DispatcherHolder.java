package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    /** Where blocking work such as network calls runs. */
    public static final CoroutineDispatcher BACKGROUND = Dispatchers.getIO();

    private DispatcherHolder() {
    }
}
