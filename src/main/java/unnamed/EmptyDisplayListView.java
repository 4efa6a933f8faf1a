/*
 * A view whose dispatchDraw and dispatchGetDisplayList are overridden to do nothing, so it neither
 * draws children nor dispatches a display list.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class EmptyDisplayListView extends ChildDrawingView {
    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }

    public EmptyDisplayListView(Context context) {
        super(context);
    }
}
