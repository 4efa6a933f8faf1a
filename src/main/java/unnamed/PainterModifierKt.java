/*
 * Applies Compose's paint modifier with each defaultable argument picked by a bit mask, and wraps
 * the resulting modifier in a ViewModelRef.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Compose's Modifier.paint (ui.draw PainterModifierKt). a is paint$default without its
 * sizeToIntrinsics parameter: the mask bits are painter 0, sizeToIntrinsics 1, alignment 2,
 * contentScale 3, alpha 4, colorFilter 5.
 */
public final class PainterModifierKt {
    private PainterModifierKt() {
    }

    public static ViewModelRef a(androidx.compose.ui.Modifier modifier, Painter painter, Alignment alignment, ColorValue contentScale,
            float alpha, ColorFilter colorFilter, int mask) {
        // sizeToIntrinsics is always true, and a set bit swaps its argument for the default. For
        // example, mask 0x14 uses center alignment and alpha 1 but keeps the given scale and
        // filter. A defaulted argument is never read, so contentScale may be null when bit 8 is
        // set.
        return ViewModelRef.of(ComposeThin.paint(modifier, painter, true,
                (mask & 4) != 0 ? Alignment.Companion.getCenter() : alignment,
                (mask & 8) != 0 ? androidx.compose.ui.layout.ContentScale.Companion.getInside() : contentScale.contentScale(),
                (mask & 0x10) != 0 ? 1.0F : alpha,
                (mask & 0x20) != 0 ? null : colorFilter));
    }
}
