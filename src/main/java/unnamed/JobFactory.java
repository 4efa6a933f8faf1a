package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public enum JobFactory {
    SUPERVISOR;

    /** A new job of this kind without a parent; the mask is Kotlin's mask of left-out arguments. */
    public Job create(int mask) {
        return SupervisorKt.SupervisorJob(null);
    }
}
