/*
 * Holds the state shared by the apply observer and the code waiting on it. lock must be held for
 * any read or change of either set, since MutableScatterSet has no locking of its own.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * What a snapshot apply observer (ComposeSwitchLambda case 20) works on: the elements it waits to
 * see changed (pendingSet) and the continuations to resume once an apply came (waiters), both
 * guarded by lock.
 */
public final class ApplyObserverRegistry {
    public final Object lock = new Object();
    public final MutableScatterSet<Object> pendingSet = new MutableScatterSet<>();
    public final MutableScatterSet<Waiter> waiters = new MutableScatterSet<>();
}
