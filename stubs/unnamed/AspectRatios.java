// Stand-in for CameraX core's AspectRatio constants (not served).
package unnamed;

public final class AspectRatios {
    /** 4:3, the camera sensors' own shape. */
    public static final int standard = 0;
    /** 16:9. */
    public static final int wide = 1;

    private AspectRatios() {
    }
}
