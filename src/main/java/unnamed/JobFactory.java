/*
 * Makes parentless supervisor jobs for Java callers. create always builds a SupervisorJob with a
 * null parent, whatever mask is passed.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public enum JobFactory {
    SUPERVISOR;

    /** A new job of this kind without a parent; the mask is Kotlin's mask of left-out arguments. */
    public Job create(int mask) {
        return SupervisorKt.SupervisorJob(null);
    }

    /** A new supervisor job without a parent: a failed child does not cancel the others. */
    public static Job supervisor() {
        return SUPERVISOR.create(1);
    }
}
