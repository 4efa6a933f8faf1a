package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * One tab's back stack of screens, top last. It is a Compose SnapshotStateList, so a composition
 * that reads the stack follows every push and pop. Two stacks are equal only when they are the same
 * stack, as SnapshotStateList's are: the home remembers what acts on a stack against the stack itself,
 * and two tabs' empty stacks must not pass for one.
 */
public final class ScreenStack extends AbstractList<Object> implements RandomAccess, BackStack {
    public final SnapshotStateList<Object> real = new SnapshotStateList<>();

    @Override
    public Object get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public Object set(int index, Object element) {
        return real.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        real.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return real.remove(index);
    }

    @Override
    public void clear() {
        real.clear();
    }

    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
