/*
 * An empty supertype whose protected constructor lets only subclasses be created.
 */
package unnamed;

/**
 * A node of an image vector (a path or a group), as Compose's VectorNode; that class is sealed, so
 * the copied node classes share this base instead.
 */
public abstract class StyleBase {
    protected StyleBase() {
    }
}
