// Stand-in for CameraX's link between two processing nodes (not served; a camera is a device): the
// node that takes the outputs.
package unnamed;

public final class EdgeDescriptor {
    public final EffectNode node;

    public EdgeDescriptor(EffectNode node) {
        this.node = node;
    }
}
