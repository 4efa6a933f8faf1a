/*
 * Types a Compose MeasurePolicy as Row's, handing it unchanged to LayoutPolicy.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** Row's measure policy as the screens type it (see LayoutPolicy). */
public final class RowPolicy extends LayoutPolicy {
    public RowPolicy(MeasurePolicy real) {
        super(real);
    }
}
