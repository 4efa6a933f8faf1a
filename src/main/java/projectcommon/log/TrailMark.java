/*
 * Carries a logger trail, kept as a raw List, to an exception it is added to; it cannot hold
 * suppressed exceptions of its own.
 */
package projectcommon.log;

import java.util.List;

/**
 * Rides on an error as a suppressed exception and names the logger trail whose work raised it, so
 * a capture further up files the error under that trail instead of its own.
 */
public final class TrailMark extends RuntimeException {
    public final List trail;

    public TrailMark(List trail) {
        // A marker, not a failure: no message and no stack trace of its own.
        super(null, null, false, false);
        this.trail = trail;
    }
}
