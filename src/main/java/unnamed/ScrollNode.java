/*
 * Wraps a Compose SemanticsNode found during scroll capture and prints as that node.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsNode;

/** A scrollable node found for scroll capture: Compose's SemanticsNode, held as the Java side names it. */
public final class ScrollNode {
    public final SemanticsNode real;

    public ScrollNode(SemanticsNode real) {
        this.real = real;
    }

    @Override
    public String toString() {
        // Delegates so that logs show the node's own description.
        return real.toString();
    }
}
