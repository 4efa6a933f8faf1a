/*
 * A single Comparator class in which kind picks the order. Each branch casts both arguments, so
 * sorting items of the wrong type throws ClassCastException, and any other kind throws
 * IllegalArgumentException on its first comparison.
 */
package unnamed

/**
 * The orders lists are sorted in; [kind] picks one. Kind 12: downloads, oldest first, by id within a millisecond.
 * Kind 17: an item's entries (ItemEntry) by their text, those without first.
 */
class EntryComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        12 -> {
            val first = a as CacheEntry
            val second = b as CacheEntry
            // Compares createdAt first and uses id only to break a tie. For example, two entries
            // at time 100 with ids 3 and 5 sort with 3 first. A null value in either field sorts
            // before any non-null value.
            compareValuesBy(first, second, { it.createdAt }, { it.id })
        }
        // compareValues puts a null text before any text, then uses String's natural order, which
        // is case-sensitive.
        17 -> compareValues((a as ItemEntry).text, (b as ItemEntry).text)
        else -> throw IllegalArgumentException("no entry order of kind $kind")
    }
}
