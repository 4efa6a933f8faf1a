package unnamed;

/** Plural strings (PluralResource, built on first use) of the library screens: songCount, a number of songs (mx_songs). */
public final class PluralStrings {
    public static final LazyValue songCount = new LazyValue(() -> new StringResourceProvider(12).get());

    private PluralStrings() {
    }
}
