/*
 * Holds a profile page's two lists as passed, untyped, so later changes to those lists show
 * through.
 */
package unnamed;

import java.util.ArrayList;

/** The content of a profile page (ComposeMediaUiKt.ShowGroupHeader): its playlists (primaryItems) and the profiles it follows (secondaryItems). */
public final class GroupContent {
    public final ArrayList primaryItems;
    public final ArrayList secondaryItems;

    public GroupContent(ArrayList primaryItems, ArrayList secondaryItems) {
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
    }
}
