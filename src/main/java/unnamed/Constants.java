/*
 * Holds the default tag and a one-element list helper.
 */
package unnamed;

/** Shared constants. */
public final class Constants {
    private Constants() {
    }

    public static final Tag DEFAULT = new Tag("default");

    /** A list of the one element (guava's ImmutableList.of). */
    public static <T> java.util.List<T> of(T element) {
        // Guava's ImmutableList.of throws NullPointerException for a null element.
        return com.google.common.collect.ImmutableList.of(element);
    }
}
