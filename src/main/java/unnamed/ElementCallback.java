/*
 * Acts as a Consumer that checks each element it is given against changedSet and collects the
 * matches in changed. Acts as a Runnable whose run clears that list so a new pass can begin. The
 * set is held by reference, so membership reflects the set as it is at each accept call. kind and
 * registry are only stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Given each pending element of an ApplyObserverRegistry, records those that the applied snapshot
 * changed (the set the apply observer got). run() starts a new pass, dropping the last record.
 */
public final class ElementCallback implements Consumer<Object>, Runnable {
    public final Set<?> changedSet;
    public final int kind;
    public final ApplyObserverRegistry registry;
    /** The pending elements found changed in this pass, in the order they were given. */
    public final List<Object> changed = new ArrayList<>();

    public ElementCallback(Set<?> changedSet, int kind, ApplyObserverRegistry registry) {
        this.changedSet = changedSet;
        this.kind = kind;
        this.registry = registry;
    }

    @Override
    public void accept(Object element) {
        // Uses the set's own contains, so equality is the set's own (equals/hashCode for a
        // HashSet). An element given twice is recorded twice.
        if (changedSet.contains(element)) {
            changed.add(element);
        }
    }

    @Override
    public void run() {
        changed.clear();
    }
}
