// Stand-in for CameraX camera2's OutputConfigurationCompatApi33Impl (not served): from SDK 33,
// where the platform's OutputConfiguration is the whole state.
package unnamed;

public class OutputConfigApi33Impl extends OutputConfigApi28Impl {
    public OutputConfigApi33Impl(Object state) {
        super(state);
    }
}
