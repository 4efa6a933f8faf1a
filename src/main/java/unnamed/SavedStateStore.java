/*
 * Keeps an owner's saved-state data in LinkedHashMaps, so iterating providers, values or flows
 * follows insertion order. Every field is public and mutable; attached and restored start false,
 * and restoredState starts null.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

/**
 * The saved state of an owner (as androidx.savedstate's registry keeps it): the providers that give
 * a bundle each when the state is saved, by key in the order they were registered, and the state
 * restored once, before the owner is started.
 */
public final class SavedStateStore {
    public final StateRegistryOwner owner;
    public final SharedLock lock = new SharedLock(0);
    public final LinkedHashMap<String, BundleProvider> providers = new LinkedHashMap<>();
    public Bundle restoredState;
    /** As a SavedStateHandle's store: its values, the flows of values (ValueFlow) and the providers of values, by key. */
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();
    public final LinkedHashMap<String, ValueFlow> stateFlows = new LinkedHashMap<>();
    public boolean attached;
    public boolean restored;

    public SavedStateStore(StateRegistryOwner owner) {
        this.owner = owner;
    }

    /** Attached once, while the owner is not yet created, so its state can then be restored. */
    public void attach() {
        // A second attach goes to ErrorLog.fail; if that call returns, attached is set true either
        // way.
        if (attached) {
            ErrorLog.fail("SavedStateRegistry was already attached.");
        }
        attached = true;
    }

    /** Keeps value under key. */
    public void set(Object value, String key) {
        // A second set under the same key replaces the value, and the key keeps its original place
        // in iteration order.
        values.put(key, value);
    }
}
