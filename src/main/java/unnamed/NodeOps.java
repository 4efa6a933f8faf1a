/*
 * Re-exposes the NodeFactories instances under readable names, as static fields and as getters
 * that return those same fields, so both paths give identical objects. Loading NodeOps loads
 * NodeFactories first.
 */
package unnamed;

/**
 * ComposeUiNode's constructor and setters as the home screen names them (as fields and as getters):
 * the key-hash "if changed" step is ApplyOnDeactivatedNodeAssertion, run once on a new node.
 */
public final class NodeOps {
    public static final NodeFactory CONSTRUCTOR = NodeFactories.b;
    public static final NodeSetter SET_MODIFIER = NodeFactories.d;
    public static final NodeSetter SET_LOCALS = NodeFactories.e;
    public static final NodeSetter SET_MEASURE_POLICY = NodeFactories.f;
    public static final NodeSetter SET_KEY_HASH = NodeFactories.g;
    /**
     * One NodeUpdate is wrapped around h at class load, and every caller shares it.
     */
    public static final NodeUpdate SET_KEY_HASH_IF_CHANGED = new NodeUpdate(NodeFactories.h);

    private NodeOps() {
    }

    public static NodeFactory constructor() {
        return CONSTRUCTOR;
    }

    public static NodeSetter setModifier() {
        return SET_MODIFIER;
    }

    public static NodeSetter setLocals() {
        return SET_LOCALS;
    }

    public static NodeSetter setMeasurePolicy() {
        return SET_MEASURE_POLICY;
    }

    public static NodeSetter setKeyHash() {
        return SET_KEY_HASH;
    }

    public static NodeUpdate setKeyHashIfChanged() {
        return SET_KEY_HASH_IF_CHANGED;
    }
}
