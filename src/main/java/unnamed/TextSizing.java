/*
 * Mutable holder of four builder fields. The constructor sets only a, b starts null, and j and k
 * hold their unset markers until sizing code writes them.
 */
package unnamed;

/**
 * The fields of a subtitle cue builder (media3's Cue.Builder) that sizing code reads and resets:
 * a the text, b the bitmap shown instead of text, j the text size type and k the text size
 * (-Float.MAX_VALUE and Integer.MIN_VALUE mean "unset").
 */
public final class TextSizing {
    public CharSequence a;
    public Object b;
    public int j = Integer.MIN_VALUE;
    public float k = -3.4028235E38F;

    public TextSizing(CharSequence text) {
        this.a = text;
    }
}
