// Stand-in for Compose-for-Android's DrawChildContainer (the Android ui artifact is not served): the
// ViewGroup that holds a composition's view layers. It takes no room and places nothing itself;
// each layer draws through drawChild when its owner draws it.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

public class ChildDrawingView extends ViewGroup {
    public ChildDrawingView(Context context) {
        super(context);
        setClipChildren(false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /** Draws one layer view on the owner's canvas. */
    public final void drawLayer(Canvas canvas, View layer, long drawingTime) {
        drawChild(canvas, layer, drawingTime);
    }
}
