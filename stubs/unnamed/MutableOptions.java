// Stand-in for CameraX core's MutableOptionsBundle (not served): the settings a use-case builder
// collects, by key; a value must be of its key's class.
package unnamed;

import java.util.Map;
import java.util.TreeMap;

public final class MutableOptions {
    final TreeMap<String, Object> values = new TreeMap<>();
    final TreeMap<String, OptionKey> keys = new TreeMap<>();

    public void insert(OptionKey key, Object value) {
        Class<?> type = key.valueClass;
        if (value != null && !box(type).isInstance(value)) {
            throw new IllegalArgumentException("option " + key + " takes " + type.getName() + ", not " + value.getClass().getName());
        }
        keys.put(key.id, key);
        values.put(key.id, value);
    }

    public Object retrieve(OptionKey key) {
        if (!values.containsKey(key.id)) {
            throw new IllegalArgumentException("option does not exist: " + key);
        }
        return values.get(key.id);
    }

    Map<String, Object> snapshot() {
        return new TreeMap<>(values);
    }

    private static Class<?> box(Class<?> type) {
        if (type == int.class) {
            return Integer.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        return type;
    }
}
