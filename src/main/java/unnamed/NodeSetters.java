/*
 * Aliases the node factory, setters and attach init held in NodeFactories, so code reading either
 * class gets the identical objects; nothing here builds its own.
 */
package unnamed;

/** ComposeUiNode's node factory and setters under the names some composables read them (the same objects as NodeFactories'). */
public final class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = NodeFactories.b;
    public static final NodeSetter SET_MODIFIER = NodeFactories.d;
    public static final NodeSetter SET_LOCAL_MAP = NodeFactories.e;
    public static final NodeSetter SET_MEASURE_POLICY = NodeFactories.f;
    public static final NodeSetter SET_KEY_HASH = NodeFactories.g;
    public static final NodeInit APPLY_ON_ATTACH = NodeFactories.h;

    private NodeSetters() {
    }
}
