/*
 * Subclasses read attached to know whether the node is in the layout tree; a subclass that
 * overrides onAttach or onDetach must call super to keep it right.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** A modifier node that keeps whether it is attached to a layout node in a field. */
public abstract class AttachableNode extends Modifier.Node {
    public boolean attached;

    @Override
    public void onAttach() {
        attached = true;
    }

    @Override
    public void onDetach() {
        attached = false;
    }
}
