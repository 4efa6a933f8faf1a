/*
 * Describes one controllable player by a fixed int id, along with its service binding: context,
 * connection, what is registered there, and at most one waiting request.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** A player that remote controllers follow; the id tells them which player a change belongs to. */
public class Owner {
    public final int id;
    /** The context a service is bound from, and the binding while there is one (DeferredRunnable unbinds it). */
    public Context context;
    public BoundConnection connection;
    /** What is registered with the bound service; DeferredRunnable clears it when the binding ends. */
    public final Registry registry = new Registry();
    /** The request that waits for the service's answer, if any. */
    public PendingRequest pendingRequest;

    public Owner(int id) {
        this.id = id;
    }

    /** Gives request its status; a request gets one, so it no longer waits. */
    public void deliver(PendingRequest request, RequestStatus status) {
        // Cleared before onStatus runs, so a request that the callback stores in pendingRequest is
        // not wiped afterwards.
        pendingRequest = null;
        request.onStatus(status);
    }

    /** Entries registered with a bound service, by key. */
    public static final class Registry {
        public final Map<Object, Object> entries = new HashMap<>();
    }
}
