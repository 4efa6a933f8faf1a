// Stand-in for CameraX camera2's Camera2CameraControlImpl (not served; a camera is a device): what
// the camera's controls hold. The stand-in device takes no capture requests, so it keeps no use
// count and its focus control only says whether it may run.
package unnamed;

public final class CameraControlState {
    public static final class FocusControl {
        public boolean active;
    }

    /** The preview's aspect ratio: the stand-in camera's own, 4:3. */
    public Object aspectRatio = RatioDefaults.DEFAULT;
    public final FocusControl focusControl = new FocusControl();
    /** Whether the controls serve attached use cases. */
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }

    public void releaseUse() {
    }
}
