/*
 * Gives Java code a plain Iterator over an array's elements in index order by wrapping Kotlin's
 * array iterator; each call is passed straight through.
 */
package unnamed;

import java.util.Iterator;

/** Kotlin's iterator over an array (kotlin.jvm.internal.iterator), as Headers builds it. */
public final class ArrayIterator implements Iterator {
    private final Iterator iterator;

    public ArrayIterator(Object[] array) {
        this.iterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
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
