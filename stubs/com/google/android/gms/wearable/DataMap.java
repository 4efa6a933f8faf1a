// Stand-in for Play services wearable's DataMap (com.google.android.gms.wearable, not served): the
// key/value content of a data item. The app writes it through the shrunk names it was built with
// (`a`, the map itself, and `a(key, bool)`, putBoolean) and, in the watch helper, by putString and
// putBoolean; the reading side uses the public getters.
package com.google.android.gms.wearable;

import java.util.HashMap;

public final class DataMap {
    /** The entries: strings, booleans, assets. */
    public final HashMap<String, Object> a = new HashMap<>();

    public DataMap() {
    }

    /** A copy, so a stored item does not change with the request it came from. */
    public DataMap(DataMap other) {
        a.putAll(other.a);
    }

    /** putBoolean. */
    public void a(String key, boolean value) {
        a.put(key, value);
    }

    public void putString(String key, String value) {
        a.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        a(key, value);
    }

    public boolean containsKey(String key) {
        return a.containsKey(key);
    }

    public String getString(String key) {
        Object value = a.get(key);
        return value instanceof String ? (String) value : null;
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(a.get(key));
    }

    public Asset getAsset(String key) {
        Object value = a.get(key);
        return value instanceof Asset ? (Asset) value : null;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
