package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Strings (RemoteCall, built on first use) of the drawer (DrawerComposables.drawerMenu): the rows'
 * titles and hints, the sign-up row a signed-out user sees in place of the account header, and the
 * dialog shown when a signed-out user picks a screen that needs the account.
 */
public final class DrawerStrings {
    public static final Lazy accountTitle = LazyKt.lazy(() -> new StringResourceFactory(0).create());
    public static final Lazy accountHint = LazyKt.lazy(() -> new ResourceSwitch(21).getResource());
    public static final Lazy playlistsTitle = LazyKt.lazy(() -> new StringResourceProvider2(21).get());
    public static final Lazy playlistsHint = LazyKt.lazy(() -> new ResourceSwitch(20).getResource());
    public static final Lazy followingTitle = LazyKt.lazy(() -> new ResourceSwitch(10).getResource());
    public static final Lazy followingHint = LazyKt.lazy(() -> new ResourceSwitch(17).getResource());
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
