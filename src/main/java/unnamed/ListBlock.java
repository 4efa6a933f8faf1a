/*
 * Immutable holder of one page block: its kind, its title and the items list. The list is stored
 * as given, so later changes to it show through.
 */
package unnamed;

import java.util.List;

/**
 * One block of a loaded page: kind names the block ("queue", "shelf", ...) and items holds its
 * entries (PageItem) in the order shown.
 */
public final class ListBlock {
    public final String kind;
    public final String title;
    public final List items;

    public ListBlock(String kind, String title, List items) {
        this.kind = kind;
        this.title = title;
        this.items = items;
    }
}
