/*
 * Wraps one measurable child; both measure overloads pass their constraints to
 * MeasureHandOn.measure and wrap the measured result in the app's Placeable.
 */
package unnamed;

/**
 * Compose's Measurable (a child a measure block measures) as the Java blocks type it: measure
 * takes the constraints packed (a long) or boxed (as ConstraintOffsets gives them).
 */
public final class MeasurePolicyScope {
    public final androidx.compose.ui.layout.Measurable real;

    public MeasurePolicyScope(androidx.compose.ui.layout.Measurable real) {
        this.real = real;
    }

    public Placeable measure(long constraints) {
        // The long is boxed to a Long here, which MeasureHandOn reads back as packed Constraints
        // bits.
        return new Placeable(MeasureHandOn.measure(real, constraints));
    }

    public Placeable measure(Object constraints) {
        return new Placeable(MeasureHandOn.measure(real, constraints));
    }
}
