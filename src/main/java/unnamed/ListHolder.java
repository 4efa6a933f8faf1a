/*
 * Holds two lists, pendingIds and pendingItems, and a ListOwner reference, with no methods of its
 * own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ListHolder {
    static {
        Arrays.asList(1, 2, 4, 3, 7);
    }

    public final ArrayList pendingIds = new ArrayList<>();
    public final ArrayList pendingItems = new ArrayList<>();
    public ListOwner owner;
}
