// Stand-in for androidx.fragment's FragmentHostCallback (not served): what hosts an activity's fragments, and
// their manager.
package unnamed;

public final class FragmentHost {
    public final FragmentStateHolder fragmentManager = new FragmentStateHolder();
}
