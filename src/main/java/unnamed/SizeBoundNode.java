/*
 * A Modifier.Node that carries a size state and a resolver, both fixed at construction; the
 * resolver takes a size as a single packed long and may return any value.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** A modifier node that turns its current size (when there is one) into a value through its resolver. */
public final class SizeBoundNode extends Modifier.Node {
    /** What the node makes of a size, packed as PackedSize packs it. */
    public interface Resolver {
        Object resolve(long packedSize);
    }

    public final ValueState sizeState;
    public final Resolver resolver;

    public SizeBoundNode(ValueState sizeState, Resolver resolver) {
        this.sizeState = sizeState;
        this.resolver = resolver;
    }
}
