/*
 * Margin layout params with a weight and a gravity, read from XML attributes or left at their
 * defaults (weight 0, gravity -1).
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class WeightedLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity = -1;
    public float weight;

    public WeightedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, Styleable.ATTRS);
        // Index 3 of Styleable.ATTRS gives the weight and index 0 the gravity; recycle runs after
        // both are read.
        this.weight = obtainStyledAttributes.getFloat(3, 0.0f);
        this.gravity = obtainStyledAttributes.getInt(0, -1);
        obtainStyledAttributes.recycle();
    }

    public WeightedLayoutParams(int i) {
        // Width i with height -2 (WRAP_CONTENT).
        super(i, -2);
        this.weight = 0.0f;
    }

    public WeightedLayoutParams(ViewGroup.LayoutParams source) {
        // Copying from other params keeps gravity -1 and weight 0 from the field defaults.
        super(source);
    }
}
