/*
 * Wraps Compose's TextStyle so Java can build one from raw packed values, with equality and
 * hashing taken from the wrapped style.
 */
package unnamed;

/**
 * Compose's TextStyle (final, built through a constructor with value-class parameters Java cannot
 * call) under the name the Java composables use; real is the style handed to Compose.
 */
public final class TextStyle {
    public final androidx.compose.ui.text.TextStyle real;

    public TextStyle(androidx.compose.ui.text.TextStyle real) {
        this.real = real;
    }

    /**
     * The arguments TextStyle's constructor keeps here: color, fontSize, fontWeight,
     * letterSpacing, textAlign and lineHeight. A set bit in mask leaves that constructor parameter
     * at its default (bits 0, 1, 2, 7, 15 and 17 of the full parameter list).
     */
    public TextStyle(long color, long fontSize, FontWeight fontWeight, long letterSpacing, int textAlign, long lineHeight, int mask) {
        // Each set mask bit replaces its argument with a default. For example, mask 0x8001 gives
        // an unspecified colour and textAlign 0 and passes the rest. A null fontWeight becomes
        // null even when its bit is clear.
        this(ComposeThin.textStyle(
                (mask & 1) != 0 ? ComposeThin.unspecifiedColor() : color,
                (mask & 2) != 0 ? 0L : fontSize,
                (mask & 4) != 0 || fontWeight == null ? null : fontWeight.real,
                (mask & 0x80) != 0 ? 0L : letterSpacing,
                (mask & 0x8000) != 0 ? 0 : textAlign,
                (mask & 0x20000) != 0 ? 0L : lineHeight));
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal exactly when their Compose styles are, matching hashCode below.
        return other instanceof TextStyle && real.equals(((TextStyle) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
