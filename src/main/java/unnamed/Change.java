/*
 * An immutable value for one folder change. parentId is a boxed Long so that a picked folder,
 * which has no parent, can carry null.
 */
package unnamed;

/** A library folder to add or update: its uri, the title it shows under, and the folder it sits in (null for a picked folder). */
public final class Change {
    public final MediaUri uri;
    public final String title;
    public final Long parentId;

    public Change(MediaUri uri, String title, Long parentId) {
        this.uri = uri;
        this.title = title;
        this.parentId = parentId;
    }
}
