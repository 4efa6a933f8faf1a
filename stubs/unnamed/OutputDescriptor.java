// Stand-in for CameraX's SurfaceProcessorNode output config (not served; a camera is a device): the
// use cases an output goes to, as CameraX's target bits (1 preview, 2 video capture, 4 image
// capture).
package unnamed;

public final class OutputDescriptor {
    public final int targets;

    public OutputDescriptor(int targets) {
        this.targets = targets;
    }
}
