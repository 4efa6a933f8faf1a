/*
 * Gives Column's measure policy its own type and passes the wrapped MeasurePolicy up to
 * LayoutPolicy unchanged.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** Column's measure policy as the screens type it (see LayoutPolicy). */
public final class ColumnPolicy extends LayoutPolicy {
    public ColumnPolicy(MeasurePolicy real) {
        super(real);
    }
}
