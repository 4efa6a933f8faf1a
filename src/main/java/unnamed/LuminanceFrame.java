/*
 * Holds the luminance plane of a crop: the byte at data[y * width + x] is pixel (x, y), so data
 * needs width * height bytes.
 */
package unnamed;

/** The luminance bytes of a frame's crop, one per pixel, row after row. */
public final class LuminanceFrame {
    public final byte[] data;
    public final int width;
    public final int height;

    public LuminanceFrame(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
