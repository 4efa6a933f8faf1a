/*
 * checked is mutable so its holder can flip it in place, while onToggle stays fixed.
 */
package unnamed;

/** A toggle: whether it is on, and the function told the new state when it is flipped. */
public final class ToggleNode {
    public boolean checked;
    public final ArgCallback onToggle;

    public ToggleNode(boolean checked, ArgCallback onToggle) {
        this.checked = checked;
        this.onToggle = onToggle;
    }
}
