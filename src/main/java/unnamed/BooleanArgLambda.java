/*
 * Captures the arguments of one conditionalEffect call so Compose can run it again. Neither the
 * flags passed to invoke nor kind is read, and changed | 1 goes through ComposeHelpers.spreadBits
 * before the call.
 */
package unnamed;

/** Restarts ComposeHelpers.conditionalEffect (kind 10 from its early return, 11 from its end). */
public final class BooleanArgLambda implements BiCallback {
    public final int changed;
    public final int kind;
    public final boolean enabled;

    public BooleanArgLambda(int changed, int kind, boolean enabled) {
        this.changed = changed;
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeHelpers.conditionalEffect(enabled, Composer.of(composer), ComposeHelpers.spreadBits(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
