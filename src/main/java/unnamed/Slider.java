/*
 * Describes a slider for drag handling: its axis, a reversed flag, and a Track that maps pointer
 * positions to values.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/**
 * A slider as its drag handling reads it: which way it runs, whether it runs reversed, and its
 * track, which turns a pointer position along that axis into a value.
 */
public final class Slider {
    public final Orientation orientation;
    public final boolean reversed;
    public final Track track;

    public Slider(Orientation orientation, boolean reversed, Track track) {
        this.orientation = orientation;
        this.reversed = reversed;
        this.track = track;
    }

    public boolean isReversed() {
        return reversed;
    }

    /** The track from startPx to endPx, which shows the values min to max. */
    public static final class Track {
        public final float startPx;
        public final float endPx;
        public final float min;
        public final float max;

        public Track(float startPx, float endPx, float min, float max) {
            this.startPx = startPx;
            this.endPx = endPx;
            this.min = min;
            this.max = max;
        }

        /** The value at px along the track; a position past either end gives that end's value. */
        public float toValue(float px) {
            float length = endPx - startPx;
            // The fraction is clamped to 0..1, and a zero-length track gives min. With startPx 0,
            // endPx 200, min 0 and max 100, px 50 gives 25 and px 300 gives 100. Swapping the ends
            // runs the track backwards: startPx 200, endPx 0 and px 150 give 25.
            float fraction = length == 0f ? 0f : Math.max(0f, Math.min(1f, (px - startPx) / length));
            return min + fraction * (max - min);
        }
    }
}
