/*
 * For kind 6, invoke acquires ScreenWake when the effect starts and returns a result whose dispose
 * releases it, so each acquire is paired with one release.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Disposable effects of the screens, by kind: 6 (ComposeHelpers.conditionalEffect) keeps the
 * display on while it is in the composition.
 */
public final class EffectLambda implements ArgCallback {
    public final int kind;

    public EffectLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // Other kinds fail when the effect runs.
        if (kind != 6) {
            throw new IllegalStateException("EffectLambda kind " + kind);
        }
        ScreenWake.acquire();
        return (DisposableEffectResult) ScreenWake::release;
    }
}
