/*
 * Holds the drawer's strings as Lazy values, each built on its first getValue and reused after.
 * Most are created by constructing StringResourceFactory, ResourceSwitch or
 * StringResourceProvider2 inside the lambda. The rest come from ScreenStrings.drawer or
 * ScreenStrings.common with a key and two numbers. DrawerMenuContent reads the row and sign-up
 * strings while composing its items, and DrawerDialog reads the dialog's title and text.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Strings (RemoteCall, built on first use) of the drawer (DrawerComposables.drawerMenu): the rows'
 * titles and hints, the sign-up row a signed-out user sees in place of the account header, and the
 * dialog shown when a signed-out user picks a screen that needs the account.
 */
public final class DrawerStrings {
    /**
     * LazyKt.lazy with no mode is synchronized, so two threads reading the same string at once
     * still build it only once.
     */
    public static final Lazy accountTitle = LazyKt.lazy(() -> new StringResourceFactory(0).create());
    /**
     * The factory object is made inside the lambda, so nothing is constructed until the string is
     * first needed.
     */
    public static final Lazy accountHint = LazyKt.lazy(() -> new ResourceSwitch(21).getResource());
    public static final Lazy playlistsTitle = LazyKt.lazy(() -> new StringResourceProvider2(21).get());
    public static final Lazy playlistsHint = LazyKt.lazy(() -> new ResourceSwitch(20).getResource());
    /**
     * followingTitle and followingHint come from ResourceSwitch with different arguments, and each
     * Lazy builds its own instance.
     */
    public static final Lazy followingTitle = LazyKt.lazy(() -> new ResourceSwitch(10).getResource());
    public static final Lazy followingHint = LazyKt.lazy(() -> new ResourceSwitch(17).getResource());
    /** The other drawer screens' titles and hints, which no table holds (Library's title is its tab's, Settings' the home's). */
    public static final Lazy downloadsTitle = LazyKt.lazy(() -> ScreenStrings.drawer("drawer_downloads", 10L, 36L));
    public static final Lazy downloadsHint = LazyKt.lazy(() -> ScreenStrings.drawer("drawer_downloads_hint", 47L, 69L));
    public static final Lazy libraryHint = LazyKt.lazy(() -> ScreenStrings.drawer("drawer_library_hint", 117L, 71L));
    public static final Lazy playAgainTitle = LazyKt.lazy(() -> ScreenStrings.drawer("drawer_play_again", 189L, 41L));
    public static final Lazy playAgainHint = LazyKt.lazy(() -> ScreenStrings.drawer("drawer_play_again_hint", 231L, 62L));
    public static final Lazy discoverTitle = LazyKt.lazy(() -> ScreenStrings.drawer("drawer_discover", 294L, 35L));
    public static final Lazy discoverHint = LazyKt.lazy(() -> ScreenStrings.drawer("drawer_discover_hint", 330L, 60L));
    public static final Lazy settingsHint = LazyKt.lazy(() -> ScreenStrings.drawer("drawer_settings_hint", 391L, 60L));
    public static final Lazy feedbackTitle = LazyKt.lazy(() -> ScreenStrings.drawer("drawer_feedback", 452L, 35L));
    public static final Lazy feedbackHint = LazyKt.lazy(() -> ScreenStrings.drawer("drawer_feedback_hint", 488L, 60L));
    public static final Lazy extrasTitle = LazyKt.lazy(() -> ScreenStrings.drawer("drawer_extras", 549L, 29L));
    public static final Lazy extrasHint = LazyKt.lazy(() -> ScreenStrings.drawer("drawer_extras_hint", 579L, 46L));
    /** mx_create_account (Res.string.createAccount's entry) and mx_lib_signup_hint. */
    public static final Lazy signUpTitle = LazyKt.lazy(() -> new StringResourceFactory(11).create());
    public static final Lazy signUpHint = LazyKt.lazy(() -> new ResourceSwitch(22).getResource());
    /** signInRequired (Res.string.signInRequired's entry), mx_err_signed_out and mx_not_now. */
    public static final Lazy signInRequired = LazyKt.lazy(() -> ScreenStrings.common("signInRequired", 29239L, 46L));
    public static final Lazy signedOut = LazyKt.lazy(() -> new ResourceSwitch(3).getResource());
    public static final Lazy notNow = LazyKt.lazy(() -> new StringResourceProvider2(13).get());

    private DrawerStrings() {
    }
}
