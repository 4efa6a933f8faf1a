// Stand-in for CameraX camera2's output size helper of one camera (not served; a camera is a
// device): the camera it sizes outputs for, and whether its sensor is rotated.
package unnamed;

public final class OutputSizeHelper {
    public final String cameraId;
    public final boolean rotated;

    public OutputSizeHelper(String cameraId, boolean rotated) {
        this.cameraId = cameraId;
        this.rotated = rotated;
    }
}
