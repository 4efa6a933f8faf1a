/*
 * Holds one page's size, start time and items, none of which can change. toString prints all three
 * in data-class style, and the items appear through the list's own toString.
 */
package unnamed;

import java.util.List;

/** One page of a media library list: the page size asked for, when the request started, and its items. */
public final class ItemList {
    public final int pageSize;
    public final long startTime;
    public final List items;

    public ItemList(int pageSize, long startTime, List items) {
        this.pageSize = pageSize;
        this.startTime = startTime;
        this.items = items;
    }

    @Override
    public String toString() {
        return "ItemList(pageSize=" + pageSize + ", startTime=" + startTime + ", items=" + items + ")";
    }
}
