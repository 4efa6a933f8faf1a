// Stand-in for CameraX camera2's state of OutputConfigurationCompatApi28Impl (not served): the
// state kept on SDK 28 to 32.
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public class OutputConfigStateApi28 extends OutputConfigState {
    public OutputConfigStateApi28(OutputConfiguration configuration) {
        super(configuration);
    }
}
