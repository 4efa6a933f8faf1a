/*
 * invoke takes the LazyListScope and adds items with string keys: "account" first, then each
 * DRAWER_SCREENS entry under its enum name. The row lambdas run later, during composition, so the
 * icon, title and hint lookups and the Lazy strings behind them happen then. Every signed-in test
 * reads userState and checks for a Response: once while composing the header and again at click
 * time in open. showDialog is the only state this class writes.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * List contents of the drawer (kind 3, DrawerComposables.drawerMenu): the account header (for a
 * signed-out user a sign-up row in its place; either opens the account screen), then one drawerRow
 * per drawer screen, which hands the screen to onScreenSelected and
 * closes the drawer. A screen that needs the account shows the drawer's dialog to a signed-out user
 * instead.
 */
public final class DrawerMenuContent implements ArgCallback {
    public final RetryPolicy retryPolicy;
    public final AppComponents appComponents;
    /**
     * Closes the drawer; called after opening the account or a screen, but not when the dialog is
     * shown instead.
     */
    public final Function0 onClose;
    /** The account's profile (Response), null while signed out. */
    public final State userState;
    /**
     * Receives the picked Screen, only once open has let it through.
     */
    public final ArgCallback onScreenSelected;
    /**
     * Set to true by open; nothing here sets it back to false.
     */
    public final MutableState showDialog;
    /**
     * Only kind 3 has content; invoke throws for any other.
     */
    public final int kind;

    public DrawerMenuContent(RetryPolicy retryPolicy, AppComponents appComponents, Function0 onClose, State userState, ArgCallback onScreenSelected,
            State showDialog, int kind) {
        this.retryPolicy = retryPolicy;
        this.appComponents = appComponents;
        this.onClose = onClose;
        this.userState = userState;
        this.onScreenSelected = onScreenSelected;
        // The State parameter must really be a MutableState, since open writes it; otherwise this
        // cast throws at construction.
        this.showDialog = (MutableState) showDialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind != 3) {
            throw new IllegalStateException("No list content of kind " + kind);
        }
        LazyListScope scope = (LazyListScope) receiver;
        // Lazy list keys must be unique; "account" does not clash with Screen.Account, whose
        // name() is "Account".
        scope.item("account", null, (Function3) new ComposableLambda((Function3<Object, Object, Object, Object>) (item, composer, changed) -> {
            accountItem((Composer) composer);
            return Unit.INSTANCE;
        }, true, -1871354526));
        // Rows follow DRAWER_SCREENS' order. A listed screen missing from the title, hint or icon
        // switch throws when its row first composes.
        for (Object screen : DrawerComposables.DRAWER_SCREENS) {
            // A fresh local per pass, so each row lambda captures its own screen.
            Screen drawerScreen = (Screen) screen;
            scope.item(drawerScreen.name(), null, (Function3) new ComposableLambda((Function3<Object, Object, Object, Object>) (item, composer,
                    changed) -> {
                // The Lazy strings behind title and hint are first resolved here, when a row first
                // composes.
                DrawerComposables.drawerRow(icon(drawerScreen), title(drawerScreen), hint(drawerScreen), () -> {
                    open(drawerScreen);
                    return Unit.INSTANCE;
                }, (Composer) composer, 0);
                return Unit.INSTANCE;
            }, true, 1149817380));
        }
        return Unit.INSTANCE;
    }

    /**
     * The first list item. The header and the sign-up row share one openAccount, which opens the
     * account screen and then closes the drawer.
     */
    private void accountItem(Composer composer) {
        Function0 openAccount = () -> {
            retryPolicy.openAccount();
            onClose.invoke();
            return Unit.INSTANCE;
        };
        // Reading the State while composing subscribes this item, so it recomposes when the user
        // signs in or out.
        Object profile = userState.getValue();
        // Separate group keys for the header and the sign-up row keep their slots apart when the
        // user signs in or out.
        if (profile instanceof Response) {
            composer.b0(-1320461795);
            DrawerComposables.accountHeader(((Response) profile).account, openAccount, composer, 0);
        } else {
            composer.b0(-1320436512);
            // Uses the same drawerRow as the screens, with the person-add icon and the sign-up
            // strings.
            DrawerComposables.drawerRow(MaterialIcons.filledPersonAdd(), (LocalizedString) DrawerStrings.signUpTitle.getValue(),
                    (LocalizedString) DrawerStrings.signUpHint.getValue(), openAccount, composer, 0);
        }
        composer.p(false);
    }

    private void open(Screen screen) {
        // Checked at click time, not taken from the last composition. Example: a signed-out user
        // picking Playlists sets showDialog and neither callback runs; picking Downloads goes
        // through.
        if (needsAccount(screen) && !(userState.getValue() instanceof Response)) {
            showDialog.setValue(Boolean.TRUE);
            return;
        }
        // onScreenSelected runs before onClose, so if it throws, onClose is not reached.
        onScreenSelected.invoke(screen);
        onClose.invoke();
    }

    /** The account's own lists: a signed-out user has none. */
    private static boolean needsAccount(Screen screen) {
        // Every other screen, Account included, is open to a signed-out user.
        return screen == Screen.Playlists || screen == Screen.Following;
    }

    private static LocalizedString title(Screen screen) {
        // title, hint and icon list the same ten screens; a screen added to the drawer needs a
        // case in all three.
        switch (screen) {
            case Downloads:
                return (LocalizedString) DrawerStrings.downloadsTitle.getValue();
            case Library:
                return (LocalizedString) TabStrings.library.getValue();
            case PlayAgain:
                return (LocalizedString) DrawerStrings.playAgainTitle.getValue();
            case Discover:
                return (LocalizedString) DrawerStrings.discoverTitle.getValue();
            case Settings:
                return (LocalizedString) ThemeColors.settings.getValue();
            case Feedback:
                return (LocalizedString) DrawerStrings.feedbackTitle.getValue();
            case Extras:
                return (LocalizedString) DrawerStrings.extrasTitle.getValue();
            case Account:
                return (LocalizedString) DrawerStrings.accountTitle.getValue();
            case Playlists:
                return (LocalizedString) DrawerStrings.playlistsTitle.getValue();
            case Following:
                return (LocalizedString) DrawerStrings.followingTitle.getValue();
            // A screen with no case fails here rather than drawing a row without a title.
            default:
                throw new IllegalArgumentException("No drawer row for " + screen);
        }
    }

    private static LocalizedString hint(Screen screen) {
        switch (screen) {
            case Downloads:
                return (LocalizedString) DrawerStrings.downloadsHint.getValue();
            case Library:
                return (LocalizedString) DrawerStrings.libraryHint.getValue();
            case PlayAgain:
                return (LocalizedString) DrawerStrings.playAgainHint.getValue();
            case Discover:
                return (LocalizedString) DrawerStrings.discoverHint.getValue();
            case Settings:
                return (LocalizedString) DrawerStrings.settingsHint.getValue();
            case Feedback:
                return (LocalizedString) DrawerStrings.feedbackHint.getValue();
            case Extras:
                return (LocalizedString) DrawerStrings.extrasHint.getValue();
            case Account:
                return (LocalizedString) DrawerStrings.accountHint.getValue();
            case Playlists:
                return (LocalizedString) DrawerStrings.playlistsHint.getValue();
            case Following:
                return (LocalizedString) DrawerStrings.followingHint.getValue();
            default:
                throw new IllegalArgumentException("No drawer row for " + screen);
        }
    }

    private static VectorIcon icon(Screen screen) {
        switch (screen) {
            case Downloads:
                return MaterialIcons.filledDownload();
            case Library:
                return MaterialIcons.outlinedLibraryMusic();
            case PlayAgain:
                return MaterialIcons.filledHistory();
            case Discover:
                return MaterialIcons.outlinedHome();
            case Settings:
                return MaterialIcons.filledSettings();
            case Feedback:
                return MaterialIcons.filledFeedback();
            case Extras:
                return MaterialIcons.filledInfo();
            case Account:
                return MaterialIcons.filledPerson();
            case Playlists:
                return MaterialIcons.filledQueueMusic();
            case Following:
                return MaterialIcons.filledPeople();
            default:
                throw new IllegalArgumentException("No drawer row for " + screen);
        }
    }
}
