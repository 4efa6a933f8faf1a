package unnamed;

import java.util.List;

/**
 * A page as its script gave it: its list blocks (ListBlock, each with its items), the flat items
 * a list shows, and the headers shown above them.
 */
public final class ScriptState {
    public final List blocks;
    public final List items;
    public final List headers;

    public ScriptState(List blocks, List items, List headers) {
        this.blocks = blocks;
        this.items = items;
        this.headers = headers;
    }
}
