/*
 * Wraps a stored changed value, timestamp and flags as a Function2 that calls RecomposeHelper.show
 * with the Composer it receives. Both kinds make the same call. The second argument must be a
 * non-null Integer, and the stored flags get bit 1 forced before ComposeHelpers.spreadBits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {
    public final int kind;
    public final int changed;
    public final long timestamp;
    public final int flags;

    public RecomposeAction(int changed, int flags, int kind, long timestamp) {
        this.kind = kind;
        this.changed = changed;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changedValue) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        long timestamp = this.timestamp;
        int changed = this.changed;
        Composer composer = (Composer) obj;
        ((Integer) changedValue).getClass();
        switch (i) {
            case 0:
                // OR-ing with 1 sets the lowest flag bit whatever flags held; for example, flags 4
                // becomes 5.
                RecomposeHelper.show(changed, timestamp, composer, ComposeHelpers.spreadBits(flags | 1));
                return unit;
            default:
                RecomposeHelper.show(changed, timestamp, composer, ComposeHelpers.spreadBits(flags | 1));
                return unit;
        }
    }
}
