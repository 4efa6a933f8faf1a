package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A change of the shown download list: [entry] now stands under [key], or the key is gone when it is null. */
class EntryUpdate(@JvmField val key: String, @JvmField val entry: CacheEntry?)

/** Applies updates to the map of shown downloads, keyed by download id. */
class EntryStore {
    fun applyUpdate(entries: LinkedHashMap<Any, Any>, update: EntryUpdate) {
        val entry = update.entry
        if (entry == null) entries.remove(update.key) else entries[update.key] = entry
    }
}

/** Where the sorted download list goes. */
class EntrySink {
    @JvmField val listOutput = EntryListOutput()
}

/** Holds the latest download list for its collectors. */
class EntryListOutput {
    private val flow = MutableStateFlow<List<CacheEntry>>(emptyList())

    val entries: StateFlow<List<CacheEntry>> = flow.asStateFlow()

    @Suppress("UNCHECKED_CAST")
    fun publish(batch: List<Any>) {
        flow.value = batch as List<CacheEntry>
    }
}
