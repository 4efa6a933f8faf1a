// Stand-in for CameraX's ImageProxy (not served; a camera is a device): one frame the stand-in
// camera hands to the analyzer, made by its caller from the planes of a YUV image (the first is
// the Y plane), with the sensor rotation and an optional crop. The analyzer closes it when done.
package unnamed;

import android.graphics.Rect;

import java.nio.ByteBuffer;

public final class ImageFrame implements AutoCloseable {
    /** Guards the crop, which may be set while the frame is read. */
    public final Object lock = new Object();
    public final PlaneSet planeSet;
    public final Info imageInfo;
    /** The frame's size: the crop when none is set. */
    public final int cropWidth;
    public final int cropHeight;
    public Rect cropRect;
    private volatile boolean closed;

    public ImageFrame(ImagePlane[] planes, int width, int height, int rotationDegrees) {
        this.planeSet = new PlaneSet(planes);
        this.imageInfo = new Info(rotationDegrees);
        this.cropWidth = width;
        this.cropHeight = height;
    }

    /** A frame of one tightly packed luminance (Y) plane, as a grey-scale camera image. */
    public static ImageFrame ofLuminance(byte[] y, int width, int height, int rotationDegrees) {
        return new ImageFrame(new ImagePlane[]{new ImagePlane(ByteBuffer.wrap(y), width, 1)}, width, height, rotationDegrees);
    }

    public void setCropRect(Rect rect) {
        synchronized (lock) {
            // Stores a copy without clipping it to the frame, where
            // android.media.Image.setCropRect clips it to the image bounds.
            cropRect = rect == null ? null : new Rect(rect);
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        // Only marks the frame closed; closing an ImageProxy releases its image.
        closed = true;
    }

    public static final class PlaneSet {
        private final ImagePlane[] planes;

        PlaneSet(ImagePlane[] planes) {
            this.planes = planes;
        }

        public ImagePlane[] planes() {
            return planes.clone();
        }
    }

    public static final class Info {
        private final int rotationDegrees;

        Info(int rotationDegrees) {
            this.rotationDegrees = rotationDegrees;
        }

        /** The clockwise turn that makes the frame upright. */
        public int rotationDegrees() {
            return rotationDegrees;
        }
    }
}
