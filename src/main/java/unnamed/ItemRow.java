/*
 * Carries one item's ten values to its update statement's binder in a single object. All fields
 * are final, so changing an item means building a new ItemRow.
 */
package unnamed;

import java.util.Map;

/**
 * One stored item as its update statement binds it (LambdaDispatcher kind 6): what it is called and
 * shows, its place and size, its state, its attributes (stored as text) and a note, by id.
 */
public final class ItemRow {
    public final String id;
    public final String name;
    public final String label;
    public final String detail;
    public final int order;
    public final long size;
    public final long duration;
    public final int status;
    /**
     * The map reference is kept as given, so later changes to the caller's map show up here.
     */
    public final Map<String, String> attributes;
    public final String note;

    public ItemRow(String id, String name, String label, String detail, int order, long size, long duration, int status, Map<String, String> attributes, String note) {
        this.id = id;
        this.name = name;
        this.label = label;
        this.detail = detail;
        this.order = order;
        this.size = size;
        this.duration = duration;
        this.status = status;
        this.attributes = attributes;
        this.note = note;
    }
}
