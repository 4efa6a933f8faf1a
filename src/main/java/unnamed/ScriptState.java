/*
 * Holds a script page's blocks, flat items and headers, plus an optional parsed header section, in
 * final fields. The constructor keeps the lists it is given, so later changes to those lists show
 * through.
 */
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
    /** What the script parsed of the page's channel or album (its header); null for a page without one. */
    public final ParsedSection section;

    public ScriptState(List blocks, List items, List headers) {
        this(blocks, items, headers, null);
    }

    public ScriptState(List blocks, List items, List headers, ParsedSection section) {
        this.blocks = blocks;
        this.items = items;
        this.headers = headers;
        this.section = section;
    }
}
