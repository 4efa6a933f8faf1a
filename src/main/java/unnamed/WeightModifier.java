/*
 * Builds a Row or Column weight as a ModifierRef, so it chains and compares like the other wrapped
 * modifiers.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

/** Modifier.weight(weight, fill) of a Row or Column child (foundation's LayoutWeightElement). */
public class WeightModifier extends ViewModelRef.ModifierRef {
    public WeightModifier(float weight, boolean fill) {
        super(new LayoutWeightElement(weight, fill));
    }
}
