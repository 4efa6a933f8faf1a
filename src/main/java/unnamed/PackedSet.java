/*
 * Wraps a MutableScatterSet and mirrors its two slot arrays in public fields, so callers can walk
 * the slots directly; every changing method re-reads both arrays afterwards.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * androidx.collection's MutableScatterSet with its slot arrays in view: elements holds the
 * values, metadata one control byte per slot (below 0x80 for a used slot), eight to a word. The
 * fields follow the set through every change made here.
 */
public final class PackedSet {
    /**
     * Capacity 6 is only the starting size; the set grows as needed.
     */
    private final MutableScatterSet<Object> set = new MutableScatterSet<>(6);
    public Object[] elements;
    public long[] metadata;

    public PackedSet() {
        sync();
    }

    public boolean add(Object element) {
        // Re-read after the change because growing can move the set into new arrays, which would
        // leave the old fields stale.
        boolean added = set.add(element);
        sync();
        return added;
    }

    public boolean remove(Object element) {
        boolean removed = set.remove(element);
        sync();
        return removed;
    }

    public boolean contains(Object element) {
        // contains and size change nothing, so they skip sync.
        return set.contains(element);
    }

    public int size() {
        return set.getSize();
    }

    public void clear() {
        set.clear();
        sync();
    }

    private void sync() {
        elements = set.elements;
        metadata = set.metadata;
    }
}
