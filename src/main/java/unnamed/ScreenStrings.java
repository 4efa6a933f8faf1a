/*
 * Builds string resources for Compose resources. Each method gives a RemoteCall keyed "string:"
 * plus the key, holding a single default-locale entry that points at a byte range of one .cvr
 * file. The methods differ only in the file they name.
 */
package unnamed;

/**
 * Strings of the screens that no string table holds: each is its own entry (its byte range) in
 * the default-locale file values/strings.screens.cvr; other locales fall back to it.
 */
final class ScreenStrings {
    /**
     * The file own reads; the offsets and sizes passed to own have meaning only within it.
     */
    static final String FILE = "composeResources/io.eltavan.ui.resources/values/strings.screens.cvr";

    private ScreenStrings() {
    }

    /** A string of the default-locale strings.commonMain.cvr that no table holds (as Res.kt's own()); other locales fall back to it. */
    static RemoteCall common(String key, long offset, long size) {
        // For example, common("title", 120, 34) gives the key "string:title" and one entry reading
        // 34 bytes from byte 120 of the common file.
        return new RemoteCall("string:" + key, SetFactory.setOf(new LocaleFileEntry[]{new LocaleFileEntry(DefaultLocale.INSTANCE,
                "composeResources/io.eltavan.ui.resources/values/strings.commonMain.cvr", offset, size)}));
    }

    /** A string of the home's own default-locale file, values/strings.home.cvr; other locales fall back to it. */
    static RemoteCall home(String key, long offset, long size) {
        return new RemoteCall("string:" + key, SetFactory.setOf(new LocaleFileEntry[]{new LocaleFileEntry(DefaultLocale.INSTANCE,
                "composeResources/io.eltavan.ui.resources/values/strings.home.cvr", offset, size)}));
    }

    /** A string of the drawer's rows that no table holds, in values/strings.drawer.cvr. */
    static RemoteCall drawer(String key, long offset, long size) {
        return new RemoteCall("string:" + key, SetFactory.setOf(new LocaleFileEntry[]{new LocaleFileEntry(DefaultLocale.INSTANCE,
                "composeResources/io.eltavan.ui.resources/values/strings.drawer.cvr", offset, size)}));
    }

    /**
     * Reads from FILE, the screens file; the other methods spell their paths out instead of
     * sharing a constant.
     */
    static RemoteCall own(String key, long offset, long size) {
        return new RemoteCall("string:" + key, SetFactory.setOf(new LocaleFileEntry[]{new LocaleFileEntry(DefaultLocale.INSTANCE, FILE, offset, size)}));
    }

    /** A string of the media screens (ComposeMediaUiKt) that no table holds, in values/strings.media.cvr. */
    static RemoteCall media(String key, long offset, long size) {
        return new RemoteCall("string:" + key, SetFactory.setOf(new LocaleFileEntry[]{new LocaleFileEntry(DefaultLocale.INSTANCE,
                "composeResources/io.eltavan.ui.resources/values/strings.media.cvr", offset, size)}));
    }
}
