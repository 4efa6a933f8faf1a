/*
 * Runs as the layout's placement block: it places the one measured child relative to the scope,
 * with a negative offset, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement block of the inset layouts (ComposableLambda3Impl cases 0 and 1): the child was
 * measured larger by twice the inset on one axis and the layout reports the smaller size, so the
 * child is placed back by the inset on that axis. kind 1 shifts it left, kind 0 up.
 */
public final class ComposableLambdaBody implements Function1<Object, Object> {
    public final int inset;
    public final int kind;
    public final Placeable placeable;

    public ComposableLambdaBody(int inset, int kind, Placeable placeable) {
        this.inset = inset;
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object placementScope) {
        // With inset 8, kind 1 places at (-8, 0), while kind 0 or any other kind places at (0,
        // -8).
        if (kind == 1) {
            MeasureHandOn.placeRelative(placementScope, placeable.real, -inset, 0);
        } else {
            MeasureHandOn.placeRelative(placementScope, placeable.real, 0, -inset);
        }
        return Unit.INSTANCE;
    }
}
