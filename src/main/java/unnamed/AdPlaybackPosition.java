/*
 * Immutable key for a playback period, built from a value, track and window indexes and a
 * position, plus an ad group index. A track index of -1 marks a non-ad position, and all three
 * shorter constructors produce one. isSamePeriod compares every field except adGroupIndex, while
 * equals also requires the ad group index to match.
 */
package unnamed;

public final class AdPlaybackPosition {
    public final Object value;
    public final int trackIndex;
    public final int windowIndex;
    public final long positionMs;
    public final int adGroupIndex;

    public AdPlaybackPosition(Object obj, int i, int i2, long j, int i3) {
        this.value = obj;
        this.trackIndex = i;
        this.windowIndex = i2;
        this.positionMs = j;
        this.adGroupIndex = i3;
    }

    public final AdPlaybackPosition withValue(Object obj) {
        // Returns this same instance when the value is unchanged, so no new object is made. The
        // stored value must not be null.
        if (this.value.equals(obj)) {
            return this;
        }
        long j = this.positionMs;
        int i = this.adGroupIndex;
        return new AdPlaybackPosition(obj, this.trackIndex, this.windowIndex, j, i);
    }

    public final boolean isSamePeriod(AdPlaybackPosition other) {
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        return this.value.equals(other.value) && this.trackIndex == other.trackIndex && this.windowIndex == other.windowIndex && this.positionMs == other.positionMs;
    }

    public final boolean isAd() {
        return this.trackIndex != -1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdPlaybackPosition)) {
            return false;
        }
        AdPlaybackPosition other = (AdPlaybackPosition) obj;
        return isSamePeriod(other) && this.adGroupIndex == other.adGroupIndex;
    }

    public final int hashCode() {
        // Uses the 17/31 pattern (17 * 31 = 527) over all five fields. positionMs is truncated to
        // its low 32 bits, so positions that differ only above bit 31 share a hash.
        return ((((((((this.value.hashCode() + 527) * 31) + this.trackIndex) * 31) + this.windowIndex) * 31) + ((int) this.positionMs)) * 31) + this.adGroupIndex;
    }

    public AdPlaybackPosition(long j, Object obj) {
        // Position-only form: the track, window and ad group indexes are all -1.
        this(obj, -1, -1, j, -1);
    }

    public AdPlaybackPosition(Object obj, long j, int i) {
        // Keeps the given ad group index, with -1 for the track and window indexes.
        this(obj, -1, -1, j, i);
    }

    public AdPlaybackPosition(Object obj) {
        // The position is also -1 here.
        this(-1L, obj);
    }
}
