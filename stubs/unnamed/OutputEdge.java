// Stand-in for CameraX's SurfaceProcessorNode.Out (not served; a camera is a device): the surfaces a
// processing node hands on, by output.
package unnamed;

import java.util.Map;

public final class OutputEdge {
    public final Map<OutputDescriptor, Object> surfaces;

    public OutputEdge(Map<OutputDescriptor, Object> surfaces) {
        this.surfaces = surfaces;
    }
}
