// Stand-in for a CameraX use case's Builder (not served): the settings it collects; kind is the
// caller's number for the use case.
package unnamed;

public final class OptionsBuilder {
    public final int kind;
    public final MutableOptions options = new MutableOptions();

    public OptionsBuilder(int kind) {
        this.kind = kind;
    }
}
