/*
 * Holds the library's lazily built plural strings as shared constants.
 */
package unnamed;

/** Plural strings (PluralResource, built on first use) of the library screens: songCount, a number of songs (mx_songs). */
public final class PluralStrings {
    /**
     * Both names point at this one LazyValue, so they share a single build.
     */
    public static final LazyValue songCount = new LazyValue(() -> new StringResourceProvider(12).get());
    /** songCount under the name a playlist's header reads. */
    public static final LazyValue trackCount = songCount;

    private PluralStrings() {
    }
}
