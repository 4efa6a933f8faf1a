/*
 * A common type for navigation targets, with Downloads as a static shortcut.
 */
package unnamed;

/**
 * A place the screens can show: the drawer's screens (Screen) and the pages opened on top of them.
 * Downloads is the one the activity opens for the downloads notification.
 */
public interface Destination {
    /**
     * Interface fields are static and final, so Destination.Downloads is always the same object as
     * Screen.Downloads.
     */
    Destination Downloads = Screen.Downloads;
}
