// Stand-in for CameraX core's default aspect ratio (not served): 4:3.
package unnamed;

public final class RatioDefaults {
    public static final int DEFAULT = AspectRatios.standard;

    private RatioDefaults() {
    }
}
