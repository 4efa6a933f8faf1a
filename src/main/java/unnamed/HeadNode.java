/*
 * Modifier node with no behaviour of its own beyond printing as "<Head>".
 */
package unnamed;

public final class HeadNode extends ModifierNode {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
