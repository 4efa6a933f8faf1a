// Stand-in for CameraX's PreviewView.ScaleType (not served): how the preview fills its view.
package unnamed;

public enum ScaleKind {
    FILL_START,
    FILL_CENTER,
    FILL_END,
    FIT_START,
    FIT_CENTER,
    FIT_END
}
