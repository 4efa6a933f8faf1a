/*
 * An animator listener that, when its animation ends, tells the container to finish the transition
 * of the view held in the captured TransitionValues. It also keeps the reversed flag and a
 * transition listener for that end handling.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.transition.Transition.TransitionListener;
import android.transition.TransitionValues;
import android.view.ViewGroup;

public final class TransitionEndListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final boolean reversed;
    public final TransitionListener listener;
    private final TransitionValues values;

    public TransitionEndListener(ViewGroup viewGroup, boolean bl, TransitionValues transitionValues, TransitionListener transitionListener) {
        this.container = viewGroup;
        this.reversed = bl;
        this.listener = transitionListener;
        this.values = transitionValues;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Releases the view that the container had been keeping during the transition.
        this.container.endViewTransition(this.values.view);
        if (!this.reversed) {
            throw null;
        }
        throw null;
    }
}
