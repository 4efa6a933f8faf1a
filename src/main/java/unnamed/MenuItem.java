package unnamed;

/** An entry of an overflow menu (ComposeMediaUiKt.ShowEmptyState): its label and what it does. */
public final class MenuItem {
    public final String label;
    public final v32 action;

    public MenuItem(String label, v32 action) {
        this.label = label;
        this.action = action;
    }
}
