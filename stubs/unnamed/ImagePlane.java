// Stand-in for CameraX's ImageProxy.PlaneProxy (not served): one plane of a camera frame, its
// bytes with the distance between rows and between pixels.
package unnamed;

import java.nio.ByteBuffer;

public final class ImagePlane {
    private final ByteBuffer buffer;
    private final int rowStride;
    private final int pixelStride;

    public ImagePlane(ByteBuffer buffer, int rowStride, int pixelStride) {
        this.buffer = buffer;
        this.rowStride = rowStride;
        this.pixelStride = pixelStride;
    }

    public ByteBuffer buffer() {
        return buffer;
    }

    public int rowStride() {
        return rowStride;
    }

    public int pixelStride() {
        return pixelStride;
    }
}
