// Stand-in for CameraX's CameraX instance (not served; a camera is a device): the camera system
// started for the application, with its one camera, the back one.
package unnamed;

import android.content.Context;

public final class CameraHolder {
    public final Context context;
    public final CameraDeviceController camera = new CameraDeviceController();

    public CameraHolder(Context context) {
        this.context = context.getApplicationContext();
    }
}
