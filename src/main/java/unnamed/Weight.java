/*
 * Names a weight modifier for the media screens; all of its behavior comes from WeightModifier.
 */
package unnamed;

/** Modifier.weight(weight, fill) of a Row or Column child, as the media screens build it (WeightModifier). */
public final class Weight extends WeightModifier {
    public Weight(float weight, boolean fill) {
        super(weight, fill);
    }
}
