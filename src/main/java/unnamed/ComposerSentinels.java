/*
 * Holds the one marker object that stands for an empty composer slot, typed for the code that
 * compares it with colour locals.
 */
package unnamed;

/**
 * Compose's Composer.Empty, the value of a slot that holds nothing yet, as Composer.P() returns it.
 * It is typed ColorValue because the code compares it with its ColorValue locals.
 */
public final class ComposerSentinels {
    /**
     * There is only one instance, so a slot value can be tested against it with ==; Marker is
     * private, so no other code can make a second one.
     */
    public static final ColorValue a = new Marker();

    /** One object for both types the code gives the marker (ColorValue and EmptyMarker). */
    private static final class Marker implements ColorValue, EmptyMarker {
        @Override
        public String toString() {
            // Gives the marker a readable name in logs and debugger views.
            return "Empty";
        }
    }

    private ComposerSentinels() {
    }
}
