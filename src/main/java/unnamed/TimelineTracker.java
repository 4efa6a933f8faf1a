/*
 * Keeps a map of playback periods, each tied to a window index and an optional ad position, and
 * resolves every position update to one of them, creating periods on demand with ids from a shared
 * pool. onPositionUpdated moves currentId to the matching period and passes the update to
 * updatePeriodState. That method drops events older than the current start, marks periods used and
 * reports the current period's start once to the listener. An empty timeline instead closes the
 * current period through onPeriodUsed, which records its position and clears currentId.
 * Throughout, -1 marks an unknown position, which getOrCreatePeriod fills in once a matching event
 * arrives.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

public final class TimelineTracker {
    public static final IdGenerator idPool = new IdGenerator(3);
    public static final Random random = new Random();
    /**
     * Id of the period the latest update belongs to; null before the first non-empty update and
     * again after onPeriodUsed.
     */
    public String currentId;
    public TimelineListener listener;
    public final Window window = new Window();
    public final PeriodHelper periodHelper = new PeriodHelper();
    /**
     * Every tracked period, keyed by its generated id; this class adds entries but never removes
     * them.
     */
    public final HashMap periods = new HashMap<>();
    public Timeline timeline = Timeline.EMPTY;
    /**
     * Position of the last finished period that was used, or -1 until one exists. One more than
     * this is the lowest start a new event may have when no current position is known, so the
     * initial threshold is 0.
     */
    public long lastReportedPosition = -1L;

    /**
     * Records the period's position only when it is known and the period was used, then always
     * clears the current id.
     */
    public final void onPeriodUsed(TrackedPeriod trackedPeriod) {
        long j = trackedPeriod.positionUs;
        if (j != -1L && trackedPeriod.used) {
            this.lastReportedPosition = j;
        }
        this.currentId = null;
    }

    /**
     * Matches the window index and ad position against every tracked period and keeps the match
     * with the smallest known position. When nothing matches, it creates a new period and stores
     * it under a fresh pool id.
     */
    public final TrackedPeriod getOrCreatePeriod(int i, AdPlaybackPosition adPlaybackPosition) {
        HashMap periods = this.periods;
        TrackedPeriod trackedPeriod2 = null;
        long j = Long.MAX_VALUE;
        for (TrackedPeriod trackedPeriod3 : (Collection<TrackedPeriod>) periods.values()) {
            long j2 = trackedPeriod3.positionUs;
            AdPlaybackPosition matchedCondition = trackedPeriod3.adPosition;
            // An unresolved period (position -1) in the same window takes the event's position,
            // but only if that is not below its owner's current start, or below
            // lastReportedPosition + 1 when the current period is unresolved or absent.
            if (j2 == -1L && i == trackedPeriod3.windowIndex && adPlaybackPosition != null) {
                long resolveDuration = adPlaybackPosition.positionMs;
                TimelineTracker owner = trackedPeriod3.owner;
                TrackedPeriod currentPeriod = (TrackedPeriod) owner.periods.get(owner.currentId);
                long estimatedStart;
                if (currentPeriod == null || (estimatedStart = currentPeriod.positionUs) == -1L) {
                    estimatedStart = owner.lastReportedPosition + 1L;
                }
                if (resolveDuration >= estimatedStart) {
                    trackedPeriod3.positionUs = resolveDuration;
                }
            }
            long eventPosition;
            // When the event position is known, a content period matches only a non-ad event at
            // exactly its position, and an ad period matches only the same position, track index
            // and ad group. Otherwise periods match on window index alone.
            if (adPlaybackPosition != null && (eventPosition = adPlaybackPosition.positionMs) != -1L) {
                if (matchedCondition == null
                        ? adPlaybackPosition.isAd() || eventPosition != trackedPeriod3.positionUs
                        : eventPosition != matchedCondition.positionMs || adPlaybackPosition.trackIndex != matchedCondition.trackIndex || adPlaybackPosition.adGroupIndex != matchedCondition.adGroupIndex) {
                    continue;
                }
            } else if (i != trackedPeriod3.windowIndex) {
                continue;
            }
            long periodPosition = trackedPeriod3.positionUs;
            // A period still at -1 always becomes the best match and drops j to -1, after which
            // only other unresolved periods can replace it. HashMap iteration order is
            // unspecified, so which of several unresolved matches wins is not fixed.
            if (periodPosition != -1L && periodPosition >= j) {
                if (periodPosition == j) {
                    String device = Util.DEVICE;
                    // On a tie, an ad period wins over the content period.
                    if (trackedPeriod2.adPosition != null && matchedCondition != null) {
                        trackedPeriod2 = trackedPeriod3;
                    }
                }
                continue;
            }
            trackedPeriod2 = trackedPeriod3;
            j = periodPosition;
        }
        if (trackedPeriod2 == null) {
            String id = (String) idPool.get();
            trackedPeriod2 = new TrackedPeriod(this, id, i, adPlaybackPosition);
            periods.put(id, trackedPeriod2);
        }
        return trackedPeriod2;
    }

    /**
     * Resolves the window index for the position's uid into the shared periodHelper, then returns
     * the id of the matching or newly created period.
     */
    public final synchronized String getPeriodId(Timeline timeline, AdPlaybackPosition adPlaybackPosition) {
        return getOrCreatePeriod(timeline.getPeriodByUid(adPlaybackPosition.value, this.periodHelper).windowIndex, adPlaybackPosition).id;
    }

    public final void onPositionUpdated(PositionUpdate positionUpdate) {
        Timeline timeline = positionUpdate.timeline;
        int i = positionUpdate.windowIndex;
        AdPlaybackPosition adPlaybackPosition = positionUpdate.adPosition;
        boolean empty = timeline.isEmpty();
        String currentId = this.currentId;
        HashMap periods = this.periods;
        // An empty timeline closes the current period through onPeriodUsed, and getClass throws if
        // that id is missing from the map; with no current period nothing happens.
        if (empty) {
            if (currentId != null) {
                TrackedPeriod trackedPeriod = (TrackedPeriod) periods.get(currentId);
                trackedPeriod.getClass();
                onPeriodUsed(trackedPeriod);
                return;
            }
        } else {
            // The previous period is read before currentId moves, so the ad check below compares
            // against it.
            TrackedPeriod previous = (TrackedPeriod) periods.get(currentId);
            this.currentId = getOrCreatePeriod(i, adPlaybackPosition).id;
            updatePeriodState(positionUpdate);
            if (adPlaybackPosition != null) {
                long j = adPlaybackPosition.positionMs;
                if (adPlaybackPosition.isAd()) {
                    // A repeated ad update at the same position with the same track and ad group
                    // returns here, so no extra period is registered.
                    if (previous != null && previous.positionUs == j) {
                        AdPlaybackPosition previousAd = previous.adPosition;
                        if (previousAd != null && previousAd.trackIndex == adPlaybackPosition.trackIndex && previousAd.adGroupIndex == adPlaybackPosition.adGroupIndex) {
                            return;
                        }
                    }
                    // Ensures a period exists for a position built from the same time and value,
                    // without track or group indices.
                    getOrCreatePeriod(i, new AdPlaybackPosition(j, adPlaybackPosition.value));
                    this.listener.getClass();
                }
            }
        }
    }

    /**
     * Ignores stale events, adopts the resolved period as current when none is set, marks periods
     * used, and reports onPeriodStarted at most once per period.
     */
    public final synchronized void updatePeriodState(PositionUpdate positionUpdate) {
        this.listener.getClass();
        if (positionUpdate.timeline.isEmpty()) {
            return;
        }
        AdPlaybackPosition adPlaybackPosition = positionUpdate.adPosition;
        if (adPlaybackPosition != null) {
            if (adPlaybackPosition.positionMs != -1L) {
                TrackedPeriod trackedPeriod = (TrackedPeriod) this.periods.get(this.currentId);
                // Threshold example: a current period at 5000 rejects an event at 4000; with no
                // known current position and lastReportedPosition 7000, the lowest accepted
                // position is 7001.
                long j = trackedPeriod != null && trackedPeriod.positionUs != -1L ? trackedPeriod.positionUs : this.lastReportedPosition + 1L;
                if (adPlaybackPosition.positionMs < j) {
                    return;
                }
            }
            TrackedPeriod current = (TrackedPeriod) this.periods.get(this.currentId);
            // An event for another window is also dropped while the current period's position is
            // still unknown.
            if (current != null && current.positionUs == -1L && current.windowIndex != positionUpdate.windowIndex) {
                return;
            }
        }
        TrackedPeriod trackedPeriod2 = getOrCreatePeriod(positionUpdate.windowIndex, positionUpdate.adPosition);
        if (this.currentId == null) {
            this.currentId = trackedPeriod2.id;
        }
        AdPlaybackPosition adPlaybackPosition2 = positionUpdate.adPosition;
        if (adPlaybackPosition2 != null && adPlaybackPosition2.isAd()) {
            // For ad events, a second period is fetched or created from the event's value, time
            // and track index, and marked used only once.
            TrackedPeriod orCreatePeriod = getOrCreatePeriod(positionUpdate.windowIndex, new AdPlaybackPosition(positionUpdate.adPosition.value, positionUpdate.adPosition.positionMs, positionUpdate.adPosition.trackIndex));
            if (!orCreatePeriod.used) {
                orCreatePeriod.used = true;
                positionUpdate.timeline.getPeriodByUid(positionUpdate.adPosition.value, this.periodHelper);
                Math.max(0L, Util.usToMs(this.periodHelper.getDurationUs(positionUpdate.adPosition.trackIndex)) + Util.usToMs(this.periodHelper.durationUs));
                this.listener.getClass();
            }
        }
        if (!trackedPeriod2.used) {
            trackedPeriod2.used = true;
            this.listener.getClass();
        }
        // onPeriodStarted fires only for the current period, at most once per period, guarded by
        // the reported flag.
        if (trackedPeriod2.id.equals(this.currentId) && !trackedPeriod2.reported) {
            trackedPeriod2.reported = true;
            this.listener.onPeriodStarted(positionUpdate, trackedPeriod2.id);
        }
    }
}
