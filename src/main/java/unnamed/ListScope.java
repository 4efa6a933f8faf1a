/*
 * Key function for lazy list rows: Compose passes an index and gets keyOf applied to the item at
 * that index.
 */
package unnamed;

import java.util.List;

/**
 * The key of a lazy list's row (LazyListScope.items' key, a function of the index) for a list of
 * items: the item at the index, mapped by keyOf. Kind 5 is the playlist import screen's rows, 13 and 14 a
 * grid's songs and search results (RoutingFunction).
 */
public final class ListScope implements Callback {
    public final Callback keyOf;
    public final int kind;
    public final List items;

    public ListScope(Callback keyOf, int kind, List items) {
        this.keyOf = keyOf;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        // Only kinds 5, 13 and 14 are keys; any other kind fails with IllegalStateException before
        // items is read.
        if (kind != 5 && kind != 13 && kind != 14) {
            throw new IllegalStateException("ListScope kind " + kind);
        }
        return keyOf.invoke(items.get((Integer) index));
    }
}
