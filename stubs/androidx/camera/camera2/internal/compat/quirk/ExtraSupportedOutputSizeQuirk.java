// Stand-in for CameraX camera2's ExtraSupportedOutputSizeQuirk (not served; a camera is a device):
// the output sizes a device supports beyond those its camera reports.
package androidx.camera.camera2.internal.compat.quirk;

import android.util.Size;

public final class ExtraSupportedOutputSizeQuirk {
    public final Size[] extraSizes;

    public ExtraSupportedOutputSizeQuirk(Size[] extraSizes) {
        this.extraSizes = extraSizes;
    }
}
