/*
 * Reads and writes the view's system gesture exclusion rectangles: currentRects copies the view's
 * current list into a fresh vector, and applyRects hands a vector back to the view as a list.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public final class GestureExclusionRectsModifier extends RectListModifierNode {
    @Override
    public final ObjectVector currentRects() {
        final ObjectVector rects = new ObjectVector(new Rect[16]);
        final List<Rect> systemGestureExclusionRects = Toolkit.viewOf(this).getSystemGestureExclusionRects();
        rects.addAll(rects.size, systemGestureExclusionRects);
        return rects;
    }
    
    @Override
    public final void applyRects(final ObjectVector rects) {
        Toolkit.viewOf(this).setSystemGestureExclusionRects(rects.asList());
    }
}
