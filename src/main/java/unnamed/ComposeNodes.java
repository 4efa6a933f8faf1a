/*
 * Gathers, as static fields, the node constructor and update blocks that emitting a ComposeUiNode
 * needs, all taken from NodeFactories. The setters are wrapped in UpdateBlock and reconcile in
 * ReconcileBlock. The private constructor leaves applier as the only instance, so applier is never
 * null.
 */
package unnamed;

/** ComposeUiNode's constructor and setters (the same objects as NodeFactories') as the media screens name them; applier is the companion they null-check. */
public final class ComposeNodes {
    public static final ComposeNodes applier = new ComposeNodes();
    public static final NodeFactory constructor = NodeFactories.b;
    public static final UpdateBlock setModifier = new UpdateBlock(NodeFactories.d);
    public static final UpdateBlock setLocalMap = new UpdateBlock(NodeFactories.e);
    public static final UpdateBlock setMeasurePolicy = new UpdateBlock(NodeFactories.f);
    public static final UpdateBlock setCompositeKeyHash = new UpdateBlock(NodeFactories.g);
    public static final ReconcileBlock reconcile = new ReconcileBlock(NodeFactories.h);

    private ComposeNodes() {
    }
}
