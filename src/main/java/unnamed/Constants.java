package unnamed;

/** Shared constants. */
public final class Constants {
    private Constants() {
    }

    public static final Tag DEFAULT = new Tag("default");
}
