/*
 * Marks a list refresh as started by raising loading, clearing recover and notifying hooks. It
 * also copies a list into a snapshot of its own.
 */
package unnamed;

/** Refreshes a list's state; copies a list for the Java-shaped bodies. */
public final class ListHelpers {
    private ListHelpers() {
    }

    /**
     * Starts a refresh of list: loading is raised, recover (the error shown before) cleared, and
     * hooks told it started.
     */
    public static void refresh(ListState list, LookupResult loading, LookupResult recover, JobHooks hooks) {
        loading.setValue(Boolean.TRUE);
        recover.setValue(Boolean.FALSE);
        // hooks hear onStart only after both flags are set, so anything it reads already sees the
        // refresh as running.
        hooks.onStart();
    }

    /** Kotlin's toList: a list of its own, which later changes of list leave alone. */
    public static java.util.List copyToList(java.util.List list) {
        return kotlin.collections.CollectionsKt.toList(list);
    }
}
