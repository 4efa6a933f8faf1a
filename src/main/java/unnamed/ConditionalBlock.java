/*
 * Two-argument lambda that calls CoroutineUtils.render with the enabled flag, state, colors,
 * shape, label and style stored at construction, using the composer passed to invoke.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConditionalBlock extends Lambda implements Function2 {
    public final boolean enabled;
    public final ViewModelRef state;
    public final Colors colors;
    public final Shape shape;
    public final String label;
    public final ComposableLambda style;

    public ConditionalBlock(boolean enabled, ViewModelRef state, Colors colors, Shape shape, String str, ComposableLambda style, int i) {
        super(2);
        this.enabled = enabled;
        this.state = state;
        this.colors = colors;
        this.shape = shape;
        this.label = str;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed bits come from a fixed constant, not from a constructor argument, so every
        // call passes the same spread value.
        int spreadBits = ComposeHelpers.spreadBits(1572871);
        CoroutineUtils.render(this.enabled, this.state, this.colors, this.shape, this.label, this.style, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
