/*
 * Declares start and end insets that depend on a LayoutDirectionMode, plus minimum and maximum
 * heights.
 */
package unnamed;

public interface LayoutMetrics {

    public float getStartInset(LayoutDirectionMode direction);

    public float getEndInset(LayoutDirectionMode direction);

    float getMinHeight();

    float getMaxHeight();
}
