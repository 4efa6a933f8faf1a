/*
 * Lazily builds the overflow menu's moreOptions string on first access, passing its key and
 * numbers to ScreenStrings.media unchanged.
 */
package unnamed;

/** Strings (RemoteCall, built on first use) of the overflow menus: moreOptions, the menu button's description. */
public final class MenuStrings {
    public static final LazyValue moreOptions = new LazyValue(() -> ScreenStrings.media("media_more_options", 160L, 42L));

    private MenuStrings() {
    }
}
