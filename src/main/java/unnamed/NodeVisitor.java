/*
 * Single-method interface, so a lambda can stand in for a visitor.
 */
package unnamed;

/** What a traversal does with each node it reaches, given the node's tag. */
public interface NodeVisitor {
    void apply(Node node, Object tag);
}
