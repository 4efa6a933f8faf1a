/*
 * Holds static forwards to kotlin.text and the strings of a playlist's header. Each string is held
 * in a LazyValue (emptyMessage in Kotlin's lazy), whose supplier goes through a numbered factory
 * or straight to ScreenStrings.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.text.StringsKt;

/** Kotlin's String functions as the screens call them, and strings of the screens (built on first use). */
public final class Strings {
    /** "All your liked songs are on this device" (mx_liked_all_downloaded): the liked-songs switch has nothing to download. */
    public static final Lazy emptyMessage = LazyKt.lazy(() -> ScreenStrings.common("mx_liked_all_downloaded", 24371L, 83L));

    /**
     * Strings (RemoteCall, built on first use) of a playlist's header (TrackDetailsSection): ownerLabel
     * (mx_by, formatted with the owner's handle), the owner's menu entries editItem (menu_rename) and
     * deleteItem (menu_delete_playlist), and footerNotice (mx_play_offline_note).
     */
    public static final LazyValue ownerLabel = new LazyValue(() -> new StringResourceFactory(6).create());
    /**
     * editItem and footerNotice use the same provider class, told apart only by the number it is
     * built with.
     */
    public static final LazyValue editItem = new LazyValue(() -> new StringResourceProvider2(22).get());
    /**
     * deleteItem and syncItem likewise share ResourceSwitch, with 2 and 25.
     */
    public static final LazyValue deleteItem = new LazyValue(() -> new ResourceSwitch(2).getResource());
    public static final LazyValue footerNotice = new LazyValue(() -> new StringResourceProvider2(19).get());

    /** Strings of a playlist's header buttons (TrackDetailsSection): playAll (play_all), syncItem (mx_liked_download) and shareItem. */
    public static final LazyValue playAll = new LazyValue(() -> new StringResources(17).getResources());
    public static final LazyValue syncItem = new LazyValue(() -> new ResourceSwitch(25).getResource());
    /**
     * shareItem and shuffleAll call ScreenStrings.media directly, with no factory.
     */
    public static final LazyValue shareItem = new LazyValue(() -> ScreenStrings.media("media_share", 203L, 27L));

    /** The shuffle button's string of a playlist's header (TrackDetailsSection). */
    public static final LazyValue shuffleAll = new LazyValue(() -> ScreenStrings.media("media_shuffle", 231L, 33L));

    /** The menu entry of a playlist's header (TrackDetailsSection) that saves someone else's playlist to the account: copyItem (mx_save_copy). */
    public static final LazyValue copyItem = new LazyValue(() -> new StringResources(6).getResources());

    private Strings() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** split(delimiters, ignoreCase, limit) with Kotlin's default mask: bit 1 ignoreCase (false), bit 2 limit (none). */
    public static List split(String text, String[] delimiters, int mask) {
        // Whatever the mask, ignoreCase is false and there is no limit: "a, b;c" with ", " and ";"
        // gives a, b, c.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(String text) {
        // Kotlin's trim drops every character isWhitespace accepts, Unicode spaces included,
        // unlike Java's String.trim.
        return StringsKt.trim(text);
    }

    public static String removePrefix(String text, String prefix) {
        // The text comes back unchanged when it lacks the prefix: "v1.2" minus "v" is "1.2", and
        // "1.2" stays "1.2".
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** Kotlin's CharSequence.isBlank(). */
    public static boolean isBlank(String text) {
        // True for empty text and for text made only of whitespace.
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** Kotlin's String.substringBefore(delimiter): the text before the first delimiter, or all of it. */
    public static String substringBefore(String text, char delimiter) {
        // Passing the text as the missing value returns it whole when the delimiter is absent:
        // "a.b.c" on '.' gives "a", and "abc" gives "abc".
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    /** Kotlin's String.substringAfter(delimiter, missing): the text after the first delimiter, or missing. */
    public static String substringAfter(String text, String delimiter, String missing) {
        // Only the first delimiter counts: "k=v=w" after "=" gives "v=w".
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }
}
