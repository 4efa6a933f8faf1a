package unnamed;

/** Refreshes a list's state. */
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
        hooks.onStart();
    }
}
