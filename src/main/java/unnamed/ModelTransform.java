/*
 * A callback whose work is chosen by kind. Kind 0 treats its argument as a transaction and writes
 * each string in a list to a cache store. Any other kind treats its argument as a starting State
 * and folds a list of entries into it, returning the final State. In that path, entries that are
 * dismissed, excluded or already in the controller's catalog are skipped. Each remaining entry
 * stamps its id into the state's sources, drops sources and group hits older than thirty days
 * before time, and records a hit under its lowercased category. The first and second fields hold
 * the inputs for whichever path runs.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import app.cash.sqldelight.TransactionWithoutReturn;

public final class ModelTransform implements Callback {
    /**
     * 0 selects the message-storing branch, and every other value selects the State update.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Kind 0 uses this as the first column of each insert. Otherwise it is the current time, and
     * the 30-day cutoff of 2,592,000 treats it as seconds.
     */
    public final long time;

    public ModelTransform(Object first, Object second, long time, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.time = time;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                Cache cache = (Cache) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                TransactionWithoutReturn event = (TransactionWithoutReturn) object;
                // Read once, so every row in this batch shares one value, while the second column
                // changes from row to row.
                long l = Cache.now(cache);
                // Each message gets a strictly increasing timestamp.
                for (String string : (ArrayList<String>) arrayList) {
                    // Example: if now returns 1000 and lastTimestamp is already 1000, the row gets
                    // 1001 and the field is advanced, so later rows and calls continue from there.
                    long l2 = cache.lastTimestamp = Math.max(Cache.now(cache), cache.lastTimestamp + 1L);
                    cache.store.insert(this.time, l2, l, string);
                }
                return Unit.INSTANCE;
            }
            default: {
                List entries = (List) this.first;
                MusicPlaybackController controller = (MusicPlaybackController) this.second;
                State state = (State) object;
                ArrayList arrayList = new ArrayList<>();
                for (Object element : entries) {
                    Entry entry = (Entry) element;
                    String id = entry.id;
                    // An entry is kept only if its id is in none of the three collections, and the
                    // catalog is fetched again for each entry.
                    if (!state.dismissed.contains(id) && !state.excluded.contains(id) && !controller.catalog.get().contains(id)) {
                        arrayList.add(element);
                    }
                }
                for (Entry entry : (ArrayList<Entry>) arrayList) {
                    String id = entry.id;
                    String category = entry.category;
                    long l = this.time;
                    // Only values newer than 30 days are kept.
                    long cutoff = l - 2592000L;
                    LinkedHashMap recent = new LinkedHashMap<>();
                    for (Map.Entry mapEntry : (Set<Map.Entry>) state.sources.entrySet()) {
                        // Strictly greater, so a source stamped exactly at the cutoff is dropped.
                        if (((Number) mapEntry.getValue()).longValue() > cutoff) {
                            recent.put(mapEntry.getKey(), mapEntry.getValue());
                        }
                    }
                    Long now = l;
                    Map updated;
                    // Either way, the entry's id ends up stamped with time, which overwrites any
                    // earlier stamp it had.
                    if (recent.isEmpty()) {
                        updated = Collections.singletonMap(id, now);
                    } else {
                        LinkedHashMap copy = new LinkedHashMap<>(recent);
                        copy.put(id, now);
                        updated = copy;
                    }
                    // Ordered by SortComparator(9) and cut to its first 300 entries, which caps
                    // how many sources State keeps.
                    Iterable limited = CollectionUtils.take(300, CollectionUtils.sortedWith((Iterable) updated.entrySet(), new SortComparator(9)));
                    int capacity = MapUtils.capacity(IterableUtils.sizeOrDefault(limited, 10));
                    // The rebuilt map gets at least 16 buckets.
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap sources = new LinkedHashMap<>(capacity);
                    for (Map.Entry mapEntry : (Iterable<Map.Entry>) limited) {
                        sources.put(mapEntry.getKey(), mapEntry.getValue());
                    }
                    // Locale.ROOT makes the key the same on any device locale. A null category
                    // still prunes the groups but adds no hit.
                    String groupKey = category != null ? category.toLowerCase(Locale.ROOT) : null;
                    Map groups = state.groups;
                    LinkedHashMap filtered = new LinkedHashMap<>(MapUtils.capacity(groups.size()));
                    for (Map.Entry mapEntry : (Set<Map.Entry>) groups.entrySet()) {
                        Object key = mapEntry.getKey();
                        Iterable values = (List) mapEntry.getValue();
                        ArrayList kept = new ArrayList<>();
                        for (Object value : values) {
                            if (((Number) value).longValue() > cutoff) {
                                kept.add(value);
                            }
                        }
                        filtered.put(key, kept);
                    }
                    // A group whose timestamps have all expired is removed completely.
                    AbstractMap nonEmpty = new LinkedHashMap<>();
                    for (Map.Entry mapEntry : (Set<Map.Entry>) filtered.entrySet()) {
                        if (!((List) mapEntry.getValue()).isEmpty()) {
                            nonEmpty.put(mapEntry.getKey(), mapEntry.getValue());
                        }
                    }
                    LinkedHashMap newGroups = new LinkedHashMap<>(nonEmpty);
                    if (groupKey != null) {
                        List hits = (List) newGroups.get(groupKey);
                        if (hits == null) {
                            hits = EmptyList.INSTANCE;
                        }
                        // Combines time with the group's existing hits (an empty list if it has
                        // none) and keeps only the first 10.
                        newGroups.put(groupKey, CollectionUtils.take(10, CollectionUtils.plus(l, hits)));
                    }
                    // Each entry's result becomes the input state for the next entry, so the
                    // updates build up in sequence.
                    state = State.copy(state, null, null, null, null, sources, newGroups, 15);
                }
                // If no entries survive the filter, the original state is returned unchanged.
                return state;
            }
        }
    }
}
