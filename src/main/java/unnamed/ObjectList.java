/*
 * Wraps a MutableObjectList and mirrors its backing array and size in public fields, so callers
 * can walk content[0] to content[size - 1] directly.
 */
package unnamed;

import androidx.collection.MutableObjectList;

/**
 * androidx.collection's MutableObjectList with its backing array in view: content holds the
 * elements, the first size of them used. The fields follow the list through every change made here.
 */
public final class ObjectList {
    /**
     * content may be longer than size: after one add it has 16 slots, and only the first is used.
     */
    private final MutableObjectList<Object> list = new MutableObjectList<>(16);
    public Object[] content;
    public int size;

    public ObjectList() {
        sync();
    }

    public void add(Object element) {
        list.add(element);
        // Re-read after every change, since an add past capacity replaces the backing array.
        sync();
    }

    public boolean remove(Object element) {
        // Removes the first equal element only, and returns false when none matches.
        boolean removed = list.remove(element);
        sync();
        return removed;
    }

    public void clear() {
        list.clear();
        sync();
    }

    private void sync() {
        content = list.content;
        size = list.getSize();
    }
}
