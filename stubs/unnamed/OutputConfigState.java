// Stand-in for CameraX camera2's OutputConfigurationParamsApi21 (not served): the output
// configuration kept before SDK 26; equal when the configurations are.
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public class OutputConfigState {
    public final OutputConfiguration configuration;

    public OutputConfigState(OutputConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && Objects.equals(configuration, ((OutputConfigState) other).configuration);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(configuration);
    }
}
