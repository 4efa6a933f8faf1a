/*
 * Pairs a PackedSet of changed values still to be reported with the callback that receives them;
 * the set starts empty.
 */
package unnamed;

/** One observing scope of a ChangeNotifier: the changed values it has not been told of yet, and whom to tell. */
public final class ObservedScope {
    public final PackedSet changed = new PackedSet();
    public final ArgCallback callback;

    public ObservedScope(ArgCallback callback) {
        this.callback = callback;
    }
}
