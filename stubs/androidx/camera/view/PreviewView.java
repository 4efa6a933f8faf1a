// Stand-in for CameraX's PreviewView (not served; a camera is a device): the view the camera's
// preview is shown in. It lays out like any view, so the scan waits for its size as on a device;
// the stand-in camera draws nothing into it.
package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.ImplementationMode;
import unnamed.ScaleKind;

public class PreviewView extends FrameLayout {
    private ScaleKind scaleType = ScaleKind.FILL_CENTER;
    private ImplementationMode implementationMode = ImplementationMode.PERFORMANCE;

    public PreviewView(Context context) {
        super(context);
    }

    public void setScaleType(ScaleKind scaleType) {
        this.scaleType = scaleType;
    }

    public ScaleKind getScaleType() {
        return scaleType;
    }

    public void setImplementationMode(ImplementationMode implementationMode) {
        this.implementationMode = implementationMode;
    }

    public ImplementationMode getImplementationMode() {
        return implementationMode;
    }
}
