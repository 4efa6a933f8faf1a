/*
 * Holds the arguments of one showNamedImage call so Compose can rerun it after its scope is
 * invalidated.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;

/** Restarts ComposeHelpers.showNamedImage with the values it resolved. */
public final class ImageRestartLambda implements BiCallback {
    public final Painter image;
    public final String contentDescription;
    public final ViewModelRef modifier;
    public final Alignment alignment;
    public final ColorValue contentScale;
    public final float alpha;
    public final int changed;
    public final int defaults;

    public ImageRestartLambda(Painter image, String contentDescription, ViewModelRef modifier, Alignment alignment, ColorValue contentScale,
            float alpha, int changed, int defaults) {
        this.image = image;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is ignored; the rerun passes the captured changed flags with bit 0
        // set through ComposeHelpers.spreadBits, keeps the captured default mask, and wraps
        // whatever composer it gets with Composer.of.
        ComposeHelpers.showNamedImage(image, contentDescription, modifier, alignment, contentScale, alpha, Composer.of(composer),
                ComposeHelpers.spreadBits(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
