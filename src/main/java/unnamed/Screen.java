/*
 * Ten drawer destinations; when Screens has no screen for one, the enum's name is shown as its
 * title.
 */
package unnamed;

/** The screens reachable from the drawer (DrawerComposables.DRAWER_SCREENS). */
public enum Screen implements Destination {
    Downloads,
    Library,
    PlayAgain,
    Discover,
    Settings,
    Feedback,
    Extras,
    Account,
    Playlists,
    Following
}
