package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** Coroutine helpers under their short name. */
public final class i72 {
    private i72() {
    }

    /** A new supervisor job without a parent: one failed child does not cancel the others. */
    public static CompletableJob m() {
        return SupervisorKt.SupervisorJob(null);
    }
}
