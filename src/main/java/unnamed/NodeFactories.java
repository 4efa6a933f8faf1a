/*
 * Wraps ComposeUiNode.Companion's node constructor, its setters and its deactivation check once,
 * at class load, as shared static instances.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode's constructor and setters: b Constructor, d SetModifier, e
 * SetResolvedCompositionLocals, f SetMeasurePolicy, g SetCompositeKeyHash, h
 * ApplyOnDeactivatedNodeAssertion.
 */
public final class NodeFactories {
    public static final NodeFactory b = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter d = new NodeSetter(ComposeUiNode.Companion.getSetModifier());
    public static final NodeSetter e = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter f = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter g = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /**
     * h is a NodeInit rather than a NodeSetter, because it runs once on a new node and not on each
     * update.
     */
    public static final NodeInit h = new NodeInit(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());

    private NodeFactories() {
    }
}
