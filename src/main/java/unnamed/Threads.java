/*
 * Gives Java code kotlinx's shared IO dispatcher, for blocking work, through a plain static call.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Threads {
    private Threads() {
    }

    public static CoroutineDispatcher io() {
        return Dispatchers.getIO();
    }
}
