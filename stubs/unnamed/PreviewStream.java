// Stand-in for CameraX's Preview use case (not served; a camera is a device): only its class is
// read, as the type of a preview's UseCaseEntry.
package unnamed;

public final class PreviewStream {
    private PreviewStream() {
    }
}
