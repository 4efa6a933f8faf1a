/*
 * Holds a node constructor as a plain Function0, in real, for the code that creates layout nodes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A node constructor (ComposeUiNode.Constructor) that Composer.k (createNode) takes. */
public final class NodeFactory {
    public final Function0 real;

    public NodeFactory(Function0 real) {
        this.real = real;
    }
}
