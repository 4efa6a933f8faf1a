/*
 * Holds the Node that a drag reads its positions through, set once at construction.
 */
package unnamed;

/** A laid-out element as a drag reads it: node maps a position along the drag to what it drives. */
public final class Layout {
    public final Node node;

    public Layout(Node node) {
        this.node = node;
    }
}
