/*
 * A single mutable node slot that its owner reads and replaces.
 */
package unnamed;

/** Tracks the node currently attached for its owner, or null. */
public final class NodeTracker {
    public TrackedNode node;
}
