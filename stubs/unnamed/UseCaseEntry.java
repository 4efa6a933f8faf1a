// Stand-in for CameraX's UseCaseAttachState.UseCaseAttachInfo (not served; a camera is a device):
// one use case as the camera knows it, by its name and its class (a preview is a PreviewStream).
package unnamed;

public final class UseCaseEntry {
    public final String name;
    public final Class<?> type;

    public UseCaseEntry(String name, Class<?> type) {
        this.name = name;
        this.type = type;
    }
}
