/*
 * Maps a time to byte offsets for seeking across several sample tracks, one of which can be the
 * primary track. seekPointsAt finds the primary track's sync sample at or before the time (falling
 * back to the one after), adds the next sync sample as a second point when the first lies before
 * the time, then lowers each point's offset to the smallest offset any other track has at that
 * point's time. With no primary track (index -1) the requested time is used directly, starting
 * from offset Long.MAX_VALUE. No tracks, or no sync sample on the primary track, gives START for
 * both points.
 */
package unnamed;

public final class MergedSeekMap implements SeekTable {

	public final long durationUs;
	public final SampleTrack[] periods;
	public final int periodIndex;

	public MergedSeekMap(final long durationUs, final SampleTrack[] periods, final int periodIndex) {
		this.durationUs = durationUs;
		this.periods = periods;
		this.periodIndex = periodIndex;
	}

	@Override
	public final boolean canSeek() {
		return true;
	}

	@Override
	public final SeekPointPair seekPointsAt(final long timeUs) {
		final SampleTrack[] periods = this.periods;
		final int length = periods.length;
		final SeekPosition start = SeekPosition.START;
		if (length == 0) {
			return new SeekPointPair(start, start);
		}
		final int primaryIndex = this.periodIndex;
		long firstTimeUs;
		long secondTimeUs;
		long secondOffset;
		long firstOffset;
		// -9223372036854775807L marks a missing second seek point
		if (primaryIndex != -1) {
			// Example, if every sample is a sync sample: times 0, 1000 and 2000 with timeUs 1500
			// give index 1 (1000) as the first point, and because 1000 < 1500 and 1 is not the
			// last index, index 2 (2000) becomes the second.
			final SampleTable table = periods[primaryIndex].samples;
			int sampleIndex = table.syncIndexAtOrBefore(timeUs);
			if (sampleIndex == -1) {
				sampleIndex = table.syncIndexAtOrAfter(timeUs);
			}
			final long[] offsets = table.offsets;
			final long[] times = table.timesUs;
			if (sampleIndex == -1) {
				return new SeekPointPair(start, start);
			}
			firstTimeUs = times[sampleIndex];
			firstOffset = offsets[sampleIndex];
			// A second point is looked for only when the first sample lies before the requested
			// time and a later sample exists.
			if (firstTimeUs < timeUs && sampleIndex < table.sampleCount - 1) {
				final int secondIndex = table.syncIndexAtOrAfter(timeUs);
				if (secondIndex != -1 && secondIndex != sampleIndex) {
					secondTimeUs = times[secondIndex];
					secondOffset = offsets[secondIndex];
				} else {
					secondOffset = -1L;
					secondTimeUs = -9223372036854775807L;
				}
			} else {
				secondOffset = -1L;
				secondTimeUs = -9223372036854775807L;
			}
		} else {
			// With no primary track and no sync sample found on any other track, the first offset
			// stays Long.MAX_VALUE.
			firstOffset = Long.MAX_VALUE;
			firstTimeUs = timeUs;
			secondOffset = -1L;
			secondTimeUs = -9223372036854775807L;
		}
		// the other tracks may pull the byte offsets further forward
		for (int i = 0; i < periods.length; i++) {
			if (i != primaryIndex) {
				final SampleTable table = periods[i].samples;
				final long[] offsets = table.offsets;
				int sampleIndex = table.syncIndexAtOrBefore(firstTimeUs);
				if (sampleIndex == -1) {
					sampleIndex = table.syncIndexAtOrAfter(firstTimeUs);
				}
				if (sampleIndex != -1) {
					// Taking the minimum means the seek starts at the earliest byte any track
					// needs for that time.
					firstOffset = Math.min(offsets[sampleIndex], firstOffset);
				}
				if (secondTimeUs != -9223372036854775807L) {
					int secondIndex = table.syncIndexAtOrBefore(secondTimeUs);
					if (secondIndex == -1) {
						secondIndex = table.syncIndexAtOrAfter(secondTimeUs);
					}
					if (secondIndex != -1) {
						secondOffset = Math.min(offsets[secondIndex], secondOffset);
					}
				}
			}
		}
		final SeekPosition first = new SeekPosition(firstTimeUs, firstOffset);
		if (secondTimeUs == -9223372036854775807L) {
			// Without a second point both halves of the pair are the same position.
			return new SeekPointPair(first, first);
		}
		final SeekPosition second = new SeekPosition(secondTimeUs, secondOffset);
		return new SeekPointPair(first, second);
	}

	@Override
	public final long getDuration() {
		return this.durationUs;
	}
}
