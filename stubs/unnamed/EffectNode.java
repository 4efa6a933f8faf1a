// Stand-in for CameraX's effect nodes (not served; a camera is a device): a node that takes the
// surfaces the node before it hands on.
package unnamed;

public interface EffectNode {
    void acceptOutput(OutputEdge edge);
}
