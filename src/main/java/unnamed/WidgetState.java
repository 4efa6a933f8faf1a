/*
 * Value pair of an optional track reference and a playing flag, with equals, hashCode and toString
 * over both fields.
 */
package unnamed;

public final class WidgetState {
    public final TrackRef track;
    public final boolean playing;

    public WidgetState(TrackRef trackRef, boolean z) {
        this.track = trackRef;
        this.playing = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetState)) {
            return false;
        }
        WidgetState other = (WidgetState) obj;
        return Checks.equal(this.track, other.track) && this.playing == other.playing;
    }

    public final int hashCode() {
        TrackRef trackRef = this.track;
        // A null track hashes as 0. Example: a null track with playing true gives 0 * 31 +
        // Boolean.hashCode(true), which is 1231.
        return Boolean.hashCode(this.playing) + ((trackRef == null ? 0 : trackRef.hashCode()) * 31);
    }

    public final String toString() {
        return "WidgetState(track=" + this.track + ", playing=" + this.playing + ")";
    }
}
