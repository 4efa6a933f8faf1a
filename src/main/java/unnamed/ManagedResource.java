/*
 * Holds one Resource in an AtomicReference, so two threads that swap at once each get back a
 * distinct earlier value; setValue(null) clears it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The resource currently held for an owner, or null; it can be swapped or cleared. */
public final class ManagedResource {
    private final AtomicReference<Resource> value = new AtomicReference<>();

    public Resource getValue() {
        return value.get();
    }

    /** Holds the new resource and returns the one held before. */
    public Resource setValue(Resource resource) {
        return value.getAndSet(resource);
    }
}
