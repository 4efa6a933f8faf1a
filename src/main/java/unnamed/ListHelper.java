/*
 * A shared list that is always empty. size is 0, and every get throws IndexOutOfBoundsException
 * naming the index; for example, get(0) fails with the message for index 0.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The empty list (Kotlin's emptyList()) under the type the media screens give it; INSTANCE is the one value. */
public final class ListHelper extends AbstractList<Object> implements RandomAccess {
    public static final ListHelper INSTANCE = new ListHelper();

    private ListHelper() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
