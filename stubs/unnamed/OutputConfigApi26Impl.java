// Stand-in for CameraX camera2's OutputConfigurationCompatApi26Impl (not served): from SDK 26.
package unnamed;

public class OutputConfigApi26Impl extends OutputConfigBaseImpl {
    public OutputConfigApi26Impl(Object state) {
        super(state);
    }
}
