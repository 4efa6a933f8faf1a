/*
 * Builds a layout node for a host view on demand. The constructor stores a context, callback,
 * factory, measurer, slot id and view. Each get() call wraps them in a new NodeBuilder and returns
 * that builder's layout node.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class AndroidViewLayoutNode extends Lambda implements Provider {
    public final Context context;
    public final Callback callback;
    public final Factory layoutDirection;
    public final Measurer compositionRef;
    public final int slotId;
    public final View view;

    public AndroidViewLayoutNode(Context context, Callback callback, Factory factory, Measurer measurer, int slotId, View view) {
        super(0);
        this.context = context;
        this.callback = callback;
        this.layoutDirection = factory;
        this.compositionRef = measurer;
        this.slotId = slotId;
        this.view = view;
    }

    @Override
    public final Object get() {
        View view2 = this.view;
        // Throws a NullPointerException if the view is null. The cast on the next line also
        // requires it to be a HostView.
        view2.getClass();
        NodeBuilder nodeBuilder = new NodeBuilder(this.context, this.callback, this.layoutDirection, this.compositionRef, this.slotId, (HostView) view2);
        return nodeBuilder.getLayoutNode();
    }
}
