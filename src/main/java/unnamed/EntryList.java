/*
 * Presents an enum's constants as a read-only random-access list. Any write throws AbstractList's
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Kotlin's EnumEntries for the app's Java enums: the constants as a read-only list in declaration order. */
public final class EntryList extends AbstractList<Object> implements RandomAccess {
    private final Object[] constants;

    public EntryList(Enum<?>[] constants) {
        // The array is cloned, so later changes to the caller's array do not show in the list.
        this.constants = constants.clone();
    }

    @Override
    public Object get(int index) {
        // An index out of range throws ArrayIndexOutOfBoundsException from the array.
        return constants[index];
    }

    @Override
    public int size() {
        return constants.length;
    }
}
