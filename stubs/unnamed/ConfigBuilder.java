// Stand-in for a CameraX use case's Builder under the second name the defaults use (not served):
// the settings it collects; kind is the caller's number for the use case.
package unnamed;

public final class ConfigBuilder {
    public final int kind;
    public final MutableOptions options = new MutableOptions();

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }
}
