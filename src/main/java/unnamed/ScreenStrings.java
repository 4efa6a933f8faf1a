package unnamed;

/**
 * Strings of the screens that no string table holds: each is its own entry (its byte range) in
 * the default-locale file values/strings.screens.cvr; other locales fall back to it.
 */
final class ScreenStrings {
    static final String FILE = "composeResources/io.eltavan.ui.resources/values/strings.screens.cvr";

    private ScreenStrings() {
    }

    static RemoteCall own(String key, long offset, long size) {
        return new RemoteCall("string:" + key, SetFactory.setOf(new LocaleFileEntry[]{new LocaleFileEntry(DefaultLocale.INSTANCE, FILE, offset, size)}));
    }
}
