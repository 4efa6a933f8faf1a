/*
 * Mutable array and count: size starts at 0, and items is the caller's array itself.
 */
package unnamed;

import java.lang.ref.Reference;

/** References kept in an array that starts as the one given: items[0] to items[size - 1]. */
public final class ReferenceList {
    public Reference[] items;
    public int size;

    public ReferenceList(Reference[] items) {
        this.items = items;
    }
}
