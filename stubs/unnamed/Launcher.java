// Stand-in for androidx.activity's ActivityResultLauncher (not served): starts a registered
// contract; its result comes back to the callback given at registration.
package unnamed;

public final class Launcher {
    private final ResultRegistry registry;
    public final String key;
    public final Contracts contract;

    Launcher(ResultRegistry registry, String key, Contracts contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public void launch(Object input) {
        registry.launch(key, contract, input);
    }

    public Contracts getContract() {
        return contract;
    }

    /** The callback is dropped; a result that still arrives is kept as pending under the key. */
    public void unregister() {
        registry.unregister(key);
    }
}
