/*
 * Pairs the shown ActionMode, null until assigned, with one MenuState that is never replaced.
 */
package unnamed;

import android.view.ActionMode;

/** The floating text toolbar: the action mode it shows, and its callback's state. */
public final class ActionModeToolbar {
    public final MenuState callback = new MenuState();
    public ActionMode actionMode;
}
