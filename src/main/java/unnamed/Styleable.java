/*
 * TypedArray values are read by position in ATTRS, so index 3 gives layout_weight; reordering the
 * array moves every index.
 */
package unnamed;

/**
 * Attribute sets read with Context.obtainStyledAttributes, in ascending id order as the platform
 * requires; a read index is the attribute's place in its set.
 */
public final class Styleable {
    private Styleable() {
    }

    /** A weighted child's layout attributes: 0 gravity, 1 width, 2 height, 3 weight. */
    public static final int[] ATTRS = {
            android.R.attr.layout_gravity,
            android.R.attr.layout_width,
            android.R.attr.layout_height,
            android.R.attr.layout_weight,
    };
}
