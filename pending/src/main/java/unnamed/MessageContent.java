package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Composable wrapper that packs its styling and callbacks into an inner composable lambda and
 * passes it to the content.
 */
public final class MessageContent implements k42 {
    public final m42 content;
    public final qw2 shapes;
    public final qz5 textStyle;
    public final int start;
    public final int end;
    public final vx5 colors;
    public final jy5 border;
    public final ve6 model;
    public final Modifier leadingSpacing;
    public final Modifier trailingSpacing;
    public final Modifier topSpacing;
    public final Modifier bottomSpacing;
    public final r80 interactionSource;
    public final by5 padding;
    public final boolean onLongClick;
    public final x32 callback;
    public final o54 onClick;
    public final c61 density;

    public MessageContent(m42 content, qw2 shapes, qz5 textStyle, int start, int end, vx5 colors, jy5 border, ve6 model,
            Modifier leadingSpacing, Modifier trailingSpacing, Modifier topSpacing, Modifier bottomSpacing, r80 interactionSource,
            by5 padding, boolean onLongClick, x32 callback, o54 onClick, c61 density) {
        this.content = content;
        this.shapes = shapes;
        this.textStyle = textStyle;
        this.start = start;
        this.end = end;
        this.colors = colors;
        this.border = border;
        this.model = model;
        this.leadingSpacing = leadingSpacing;
        this.trailingSpacing = trailingSpacing;
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
        this.interactionSource = interactionSource;
        this.padding = padding;
        this.onLongClick = onLongClick;
        this.callback = callback;
        this.onClick = onClick;
        this.density = density;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        u52 composer = (u52) composerArg;
        int changed = (Integer) changedArg;
        // Skips and only calls V when the changed bits show no change and the composer allows
        // skipping.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            iq0 inner = n83.F(-44346382, new qv0(shapes, textStyle, start, end, colors, border, model, leadingSpacing,
                    trailingSpacing, topSpacing, bottomSpacing, interactionSource, padding, onLongClick, callback,
                    onClick, density), composer);
            // Changed flags handed to the content call; the content is called with the inner
            // lambda as its first argument.
            Integer contentChanged = 6;
            content.e(inner, composer, contentChanged);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
