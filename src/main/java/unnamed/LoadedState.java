/*
 * Keeps an arrived page's blocks in a final field, holding the list as passed rather than a copy
 * of it.
 */
package unnamed;

import java.util.List;

/** A page whose content has arrived: blocks holds its list blocks (ListBlock) in page order. */
public final class LoadedState implements LoadState {
    public final List blocks;

    public LoadedState(List blocks) {
        this.blocks = blocks;
    }
}
