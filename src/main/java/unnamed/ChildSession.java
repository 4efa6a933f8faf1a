/*
 * Subclass of CoroutineUtils that only forwards a TransitionValues to its superclass constructor.
 */
package unnamed;

import android.transition.TransitionValues;

public final class ChildSession extends CoroutineUtils {
    public ChildSession(TransitionValues transitionValues) {
        super(transitionValues);
    }
}
