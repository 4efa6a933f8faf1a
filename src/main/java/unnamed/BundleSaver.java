/*
 * Produces an Android Bundle of saved state from an owner object, choosing what to save by the
 * kind code given at construction. Kind 0 writes a HostActivity's result registry under four fixed
 * keys. Kind 1 turns a SaveableRegistry's map of lists into parcelable array lists. Kind 2 runs a
 * MainActivity's fragment state loop, sends ON_STOP and returns an empty bundle. Kind 3 delegates
 * to a FragmentStateHolder. Any other kind treats the owner as a SavedStateStore, calling each of
 * its registered providers' saveBundle in turn. The owner must have the type its kind casts to,
 * otherwise the cast throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import io.eltavan.android.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BundleSaver implements BundleProvider {

	/**
	 * Codes 0 to 3 pick a dedicated branch; every other value, negative or larger, takes the
	 * SavedStateStore branch.
	 */
	public final int kind;
	public final Object owner;

	public BundleSaver(int kind, Object owner) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Bundle saveBundle() {
		switch(kind) {
			case 0: {
				HostActivity activity = (HostActivity) owner;
				Bundle bundle = new Bundle();
				ResultRegistry registry = activity.resultRegistry;
				// Request codes and their keys go into two separate lists taken from the same map,
				// so they line up by position when the map's values and keySet iterate in the same
				// order, as the java.util maps do.
				bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(registry.requestCodes.values()));
				bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList(registry.requestCodes.keySet()));
				bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(registry.launchedKeys));
				// The Bundle copy constructor puts the pending results into a new bundle rather
				// than storing the registry's own bundle.
				bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
				return bundle;
			}
			case 1: {
				Map saved = ((SaveableRegistry) owner).performSave();
				Bundle bundle = new Bundle();
				Iterator it = saved.entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry entry = (Map.Entry) it.next();
					String str = (String) entry.getKey();
					List list = (List) entry.getValue();
					// putParcelableArrayList needs an ArrayList, so an ArrayList is stored as is
					// and any other List is first copied into one.
					bundle.putParcelableArrayList(str, list instanceof ArrayList ? (ArrayList) list :
							new ArrayList(list));
				}
				return bundle;
			}
			case 2: {
				FragmentHostActivity mainActivity = (MainActivity) owner;
				// repeats until a pass changes nothing
				do {
				} while (FragmentHostActivity.markStateCreated(((FragmentHost) mainActivity.fragmentController.host).fragmentManager));
				// ON_STOP is sent only after the loop has finished, and this branch itself saves
				// nothing, so its result is always empty.
				mainActivity.lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
				return new Bundle();
			}
			case 3: {
				return ((FragmentStateHolder) owner).saveAllState();
			}
			default: {
				SavedStateStore store = (SavedStateStore) owner;
				// Each state flow's current value is stored under its key first; the providers are
				// asked for their bundles only afterwards, in the next loop.
				Iterator it2 = MapCopies.snapshot((LinkedHashMap) store.stateFlows).entrySet().iterator();
				while (it2.hasNext()) {
					Map.Entry entry2 = (Map.Entry) it2.next();
					String str2 = (String) entry2.getKey();
					store.set(((ValueFlow) entry2.getValue()).getValue(), str2);
				}
				Iterator it3 = MapCopies.snapshot((LinkedHashMap) store.providers).entrySet().iterator();
				while (it3.hasNext()) {
					Map.Entry entry3 = (Map.Entry) it3.next();
					String str3 = (String) entry3.getKey();
					// A provider may itself be a BundleSaver, so this call can run any of the
					// branches above for its own owner.
					store.set(((BundleProvider) entry3.getValue()).saveBundle(), str3);
				}
				// A LinkedHashMap iterates in insertion order, so the pairs keep the order in
				// which the keys were first stored.
				ArrayList arrayList = new ArrayList(((LinkedHashMap) store.values).size());
				Iterator it4 = ((LinkedHashMap) store.values).entrySet().iterator();
				while (it4.hasNext()) {
					Map.Entry entry4 = (Map.Entry) it4.next();
					arrayList.add(new Dimensions((String) entry4.getKey(), (Object) entry4.getValue()));
				}
				Dimensions[] pairs = (Dimensions[]) arrayList.toArray(new Dimensions[0]);
				// Arrays.copyOf makes a same-length copy of the pair array, and that copy is what
				// StoreKeys.toBundle receives.
				return StoreKeys.toBundle((Dimensions[]) Arrays.copyOf(pairs, pairs.length));
			}
		}
	}
}
