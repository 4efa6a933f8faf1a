/*
 * Wraps a managed resource as a Closeable; closing the holder performs no action.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
    public final ManagedResource resource;

    public ResourceHolder(ManagedResource resource) {
        this.resource = resource;
    }

    @Override
    public final void close() {
    }
}
