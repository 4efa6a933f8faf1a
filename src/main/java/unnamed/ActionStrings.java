/*
 * Builds the sign-in label lazily: ScreenStrings.common runs on the first read of signIn, and that
 * result is reused afterwards.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The label of the home's sign-in action (the same entry as Res.string.signIn). */
public final class ActionStrings {
    public static final Lazy signIn = LazyKt.lazy(() -> ScreenStrings.common("signIn", 29212L, 26L));

    private ActionStrings() {
    }
}
