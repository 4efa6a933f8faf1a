/*
 * Stores a composable call's two arguments and its change flags, so that the call can be run again
 * by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Restart blocks of composables that take two arguments. Kind 28 recomposes DrawerComposables.accountHeader. */
public final class AccountHeaderRestartLambda implements BiCallback {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public AccountHeaderRestartLambda(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only kind 28 exists; any other kind fails when the block runs, not when it is built.
        if (kind != 28) {
            throw new IllegalStateException("No restart block of kind " + kind);
        }
        // The stored flags get their low bit set before ComposeHelpers.spreadBits turns them into
        // the call's flags.
        DrawerComposables.accountHeader((AccountProfile) first, (Function0) second, Composer.of(composer), ComposeHelpers.spreadBits(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
