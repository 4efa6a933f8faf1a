/*
 * Works out a lazy row's content type from its index, using the rule its kind picks. Kinds 0, 7
 * and 24 look up the item at that index, so the index must fall within items. The other kinds
 * return a constant, or a string built from the index, and never read items.
 */
package unnamed;

import java.util.List;

/**
 * The content type of a lazy list's row (LazyListScope.items' contentType, a function of the
 * index) for a list of items. Kind 0, a script page's rows, gives the item's kind; kind 22, the
 * playlist import screen's rows, gives none (null), as items' default does: all its rows are of
 * one kind. Kind 24, a search's results, gives each result's type (video, channel, playlist),
 * whose rows differ (kind 7 a grid's results, as RoutingFunction lays them out).
 */
public final class ItemProvider implements Callback {
    public final int kind;
    public final List items;

    public ItemProvider(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        switch (kind) {
            // A script page's rows: one content type per kind of item.
            case 0:
                Object item = items.get((Integer) index);
                // A non-PageItem at the index gets null instead of raising a cast error.
                return item instanceof PageItem ? ((PageItem) item).kind : null;
            case 22:
                return null;
            // A search list's top rows (RoutingFunction): keyed by their place, as the section may repeat an item.
            case 2:
                // Index 3 gives "top:3", so every place in the section has its own type.
                return "top:" + index;
            // A grid's songs (RoutingFunction): all of one type.
            case 6:
                return "song";
            case 7:
            case 24:
                // Unlike case 0, a non-VideoItem here throws ClassCastException, so these lists
                // must hold only VideoItem.
                return ((VideoItem) items.get((Integer) index)).type;
            // The library lists' rows (MultiLambda) and the stations' (SwitchLambda kind 11): all of one type.
            case 14:
            case 15:
            case 17:
                return "row";
            default:
                // A kind without a case throws as soon as the first row's type is asked for.
                throw new IllegalStateException("ItemProvider kind " + kind);
        }
    }
}
