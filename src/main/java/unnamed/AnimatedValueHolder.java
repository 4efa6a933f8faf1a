/*
 * Reads the fraction's value once, at construction. Later animation of the fraction does not move
 * real.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;

/**
 * Material 3's pull-to-refresh state (PullToRefreshStateImpl) over an animated distance fraction.
 * Compose keeps the constructor that takes the Animatable private, so real is built the way
 * Compose restores a saved state: through its Saver, from the fraction the value starts at.
 */
public final class AnimatedValueHolder {
    public final PullToRefreshState real;

    public AnimatedValueHolder(AnimatedValue fraction) {
        // The fraction must animate a Float. Any other Number type throws ClassCastException here.
        this.real = (PullToRefreshState) PullToRefreshStateImpl.Companion.getSaver().restore((Float) fraction.real.getValue());
    }
}
