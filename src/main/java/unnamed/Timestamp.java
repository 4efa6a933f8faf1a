/*
 * Immutable holder of one long time, fixed at construction.
 */
package unnamed;

/** A value with the time it stands for. */
public final class Timestamp {
    public final long time;

    public Timestamp(long time) {
        this.time = time;
    }
}
