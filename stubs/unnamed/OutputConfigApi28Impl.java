// Stand-in for CameraX camera2's OutputConfigurationCompatApi28Impl (not served): from SDK 28.
package unnamed;

public class OutputConfigApi28Impl extends OutputConfigApi26Impl {
    public OutputConfigApi28Impl(Object state) {
        super(state);
    }
}
