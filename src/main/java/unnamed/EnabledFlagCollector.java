/*
 * Receives each new enabled flag and stores it in Preferences.enabled, then calls
 * Preferences.activate only when the flag is true and Preferences was not yet active.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EnabledFlagCollector implements ValueCollector {
    public static final EnabledFlagCollector INSTANCE = new EnabledFlagCollector();

    public EnabledFlagCollector() {
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        Boolean bl = (Boolean) object;
        // Read before setValue, so the active check sees the state from before the flag was
        // stored.
        boolean shouldActivate = bl.booleanValue() && !Preferences.isActive();
        Preferences.enabled.setValue(bl);
        if (shouldActivate) {
            Preferences.activate();
        }
        return Unit.INSTANCE;
    }
}
