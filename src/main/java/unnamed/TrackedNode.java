/*
 * Holds one mutable attached flag that callers read and write directly.
 */
package unnamed;

/** A node that knows whether it is attached. */
public final class TrackedNode {
    public boolean attached;
}
