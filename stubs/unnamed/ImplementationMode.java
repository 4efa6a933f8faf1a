// Stand-in for CameraX's PreviewView.ImplementationMode (not served): a SurfaceView (PERFORMANCE)
// or a TextureView (COMPATIBLE) under the preview.
package unnamed;

public enum ImplementationMode {
    PERFORMANCE,
    COMPATIBLE
}
