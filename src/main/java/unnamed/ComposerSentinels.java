package unnamed;

/**
 * Compose's Composer.Empty, the value of a slot that holds nothing yet, as Composer.P() returns it.
 * It is typed ColorValue because the code compares it with its ColorValue locals.
 */
public final class ComposerSentinels {
    public static final ColorValue a = new ColorValue() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private ComposerSentinels() {
    }
}
