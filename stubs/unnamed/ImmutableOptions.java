// Stand-in for CameraX core's OptionsBundle (not served): a frozen copy of a builder's settings,
// which a use-case configuration keeps.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ImmutableOptions {
    private final Map<String, Object> values;

    private ImmutableOptions(MutableOptions options) {
        this.values = Collections.unmodifiableMap(options.snapshot());
    }

    public static ImmutableOptions from(MutableOptions options) {
        return new ImmutableOptions(options);
    }

    /** The same as from: later inserts into the builder do not reach the copy. */
    public static ImmutableOptions copyOf(MutableOptions options) {
        return new ImmutableOptions(options);
    }

    public Object retrieve(OptionKey key) {
        if (!values.containsKey(key.id)) {
            throw new IllegalArgumentException("option does not exist: " + key);
        }
        return values.get(key.id);
    }

    public boolean contains(OptionKey key) {
        return values.containsKey(key.id);
    }
}
