/*
 * Lets one thread publish the latest Timestamp and another read it without locking. It holds null
 * until the first set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the latest Timestamp in spec, which a draw callback reads on each frame. */
public final class Timing {
    public final AtomicReference<Timestamp> spec = new AtomicReference<>();
}
