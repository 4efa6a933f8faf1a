// Stand-in for CameraX camera2's OutputConfigurationParamsApi26 (not served): the state kept on
// SDK 26 and 27.
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public class OutputConfigStateApi26 extends OutputConfigState {
    public OutputConfigStateApi26(OutputConfiguration configuration) {
        super(configuration);
    }
}
