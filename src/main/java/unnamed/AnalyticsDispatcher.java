/*
 * Stamps each event once with the elapsed realtime and a period, then hands the same stamp to
 * every listener through an EventAction, so all listeners see identical times. currentTime stamps
 * with the playing period, and timeFor takes any period, such as periods.reading.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends the player's renderer events to its analytics listeners, each with the time it happened and the
 * period of the timeline it belongs to.
 */
public final class AnalyticsDispatcher {
    /** The periods that are playing and being read ahead; either is null while nothing is loaded. */
    public final Periods periods = new Periods();
    /**
     * Copy-on-write lets listeners be added or removed while dispatch is iterating without a
     * ConcurrentModificationException. Each dispatch goes through the list as it was when its loop
     * began.
     */
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    /** The time of an event of the period that plays now. */
    public EventTime currentTime() {
        return timeFor(periods.playing);
    }

    public EventTime timeFor(MediaPeriodKey period) {
        // elapsedRealtime counts from boot, including deep sleep, so event times stay ordered even
        // when the wall clock is changed.
        return new EventTime(SystemClock.elapsedRealtime(), period);
    }

    public void dispatch(EventTime time, int eventId, EventAction action) {
        for (Listener listener : listeners) {
            action.deliver(listener, time, eventId);
        }
    }

    public static final class Periods {
        /**
         * Both fields are volatile, so a read on another thread sees the latest period without
         * locking.
         */
        public volatile MediaPeriodKey playing;
        public volatile MediaPeriodKey reading;
    }

    public static final class EventTime {
        public final long realtimeMs;
        public final MediaPeriodKey period;

        public EventTime(long realtimeMs, MediaPeriodKey period) {
            this.realtimeMs = realtimeMs;
            this.period = period;
        }
    }

    public interface Listener {
        void onEvent(EventTime time, int eventId, int kind);
    }
}
