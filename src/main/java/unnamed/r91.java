package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher for background work, under its short name. */
public final class r91 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private r91() {
    }
}
