/*
 * Wraps a camera2 OutputConfiguration in an implementation chosen by the running SDK level, so
 * callers hold one type on any device. The first constructor builds the configuration from a
 * surface group ID and a surface; the second wraps an existing implementation. equals and hashCode
 * delegate to impl, so two wrappers are equal exactly when their implementations are.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

public final class OutputConfigurationWrapper {
    public final OutputConfigBaseImpl impl;

    public OutputConfigurationWrapper(int surfaceGroupId, Surface newSurface) {
        // Checks run from the highest level down, so each device gets the newest implementation
        // its level allows.
        if (Build.VERSION.SDK_INT >= 33) {
            impl = new OutputConfigApi33Impl(new OutputConfiguration(surfaceGroupId, newSurface));
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new OutputConfigApi28Impl(new OutputConfigStateApi28(new OutputConfiguration(surfaceGroupId, newSurface)));
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = new OutputConfigApi26Impl(new OutputConfigStateApi26(new OutputConfiguration(surfaceGroupId, newSurface)));
        } else {
            impl = new OutputConfigBaseImpl(new OutputConfigState(new OutputConfiguration(surfaceGroupId, newSurface)));
        }
    }

    public OutputConfigurationWrapper(OutputConfigBaseImpl impl) {
        this.impl = impl;
    }

    @Override
    public boolean equals(Object thatObj) {
        // instanceof is false for null, so null and objects of other types are never equal.
        if (!(thatObj instanceof OutputConfigurationWrapper)) {
            return false;
        } else {
            return impl.equals(((OutputConfigurationWrapper) thatObj).impl);
        }
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }
}
