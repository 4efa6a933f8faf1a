/*
 * Wraps a track id, with equality and hashing by the id alone.
 */
package unnamed;

/**
 * A track named by its id, as the home-screen widget's state and the track lists hold it. Two refs
 * to the same id are equal, so a widget state with an unchanged track compares equal.
 */
public final class TrackRef {
    public final String id;

    public TrackRef(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by id only: two refs to "abc" are equal even when they are different
        // objects.
        return this == other || (other instanceof TrackRef && id.equals(((TrackRef) other).id));
    }

    @Override
    public int hashCode() {
        // Uses the id's hash, so equal refs always hash alike.
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "TrackRef(id=" + id + ")";
    }
}
