/*
 * Holds a one-argument block, in real, to run once on a newly created node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A block run once on a new node (Updater.init), such as ComposeUiNode.ApplyOnDeactivatedNodeAssertion. */
public final class NodeInit {
    public final Function1 real;

    public NodeInit(Function1 real) {
        this.real = real;
    }
}
