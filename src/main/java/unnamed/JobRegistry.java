/*
 * Keeps jobs in a CopyOnWriteArrayList, so iterating over them to cancel them tolerates adds and
 * removes that happen at the same time.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The running jobs of one owner, all cancelled together when it goes. */
public final class JobRegistry {
    public final CopyOnWriteArrayList<Cancellable> jobs = new CopyOnWriteArrayList<>();
}
