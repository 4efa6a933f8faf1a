/*
 * Adapts a list's ListIterator to a plain Iterator that starts at the given index.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** The iterator of Kotlin's AbstractList, as the callers make it: walks list from index on. */
public final class ValuesIterator implements Iterator<Object> {
    private final ListIterator<?> iterator;

    public ValuesIterator(int index, List<?> list) {
        // listIterator throws for an index below 0 or above the size. An index equal to the size
        // gives an iterator with nothing left.
        this.iterator = list.listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
