/*
 * Holds a track row's menu entries in a final, raw-typed list.
 */
package unnamed;

import java.util.List;

/** The overflow menu of a track row (ComposeMediaUiKt.ShowUserRow): its entries, MenuItems. */
public final class PageTrigger {
    public final List entries;

    public PageTrigger(List entries) {
        this.entries = entries;
    }
}
