/*
 * Wraps a ResourceProvider as a Kotlin Lazy: the first getValue runs the provider once under the
 * instance lock and caches its result, and later reads return the cached object without locking.
 */
package unnamed;

import kotlin.Lazy;

/**
 * A string of one of the string tables (AppConfig's constants), built by its table's case on first use and
 * kept (Kotlin's lazy): getValue gives the table's RemoteCall.
 */
public final class Tone implements Lazy<Object> {
    private final ResourceProvider source;
    /**
     * Volatile so that a value published inside the lock is seen whole by threads reading outside
     * it.
     */
    private volatile Object value;

    public Tone(ResourceProvider source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        Object built = value;
        if (built == null) {
            synchronized (this) {
                built = value;
                if (built == null) {
                    // A null result is not cached, so the provider runs again on the next read and
                    // isInitialized stays false.
                    built = source.invoke();
                    value = built;
                }
            }
        }
        return built;
    }

    @Override
    public boolean isInitialized() {
        return value != null;
    }
}
