/*
 * Maps an array of point coordinates relative to the given view, in place.
 */
package unnamed;

import android.view.View;

public interface PointMapper {
    void mapPoints(View v, float[] points);
}
