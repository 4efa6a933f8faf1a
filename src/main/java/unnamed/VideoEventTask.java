/*
 * Sends one analytics event for a ReporterHost through its player's AnalyticsDispatcher, and the
 * event is chosen by kind. Each constructor fixes kind from its argument types, except the (host,
 * Object, int) one, which takes kind from its int. run picks a fixed event code and EventAction
 * for that kind. It times the event either by the dispatcher's current time or by the period being
 * read.
 */
package unnamed;

public final class VideoEventTask implements Runnable {
    public final int kind;
    public final ReporterHost host;

    /**
     * Only host is stored and kind is fixed to 2. The int and long arguments are discarded.
     */
    public VideoEventTask(ReporterHost host, int i, long j) {
        this.kind = 2;
        this.host = host;
    }

    @Override
    public final void run() {
        // kind is final and set only by a constructor, so a task takes the same branch however
        // often run is called.
        int i = this.kind;
        ReporterHost host = this.host;
        PlayerHandle player = host.player;
        // Each case reads host.player.core.analytics when the task runs, so the event goes to
        // whatever dispatcher the player holds at that moment, not the one it held when the task
        // was built.
        switch (i) {
            case 0:
                String str = LogTags.TAG;
                AnalyticsDispatcher analytics = player.core.analytics;
                analytics.dispatch(analytics.currentTime(), 1016, new EventAction(18));
                break;
            case 1:
                String str2 = LogTags.TAG;
                AnalyticsDispatcher analytics2 = player.core.analytics;
                analytics2.dispatch(analytics2.currentTime(), 1019, new EventAction(7));
                break;
            case 2:
                String str3 = LogTags.TAG;
                AnalyticsDispatcher analytics3 = player.core.analytics;
                // Kinds 2 and 3 time their events from the reading period. All other kinds use the
                // current time.
                analytics3.dispatch(analytics3.timeFor((MediaPeriodKey) analytics3.periods.reading), 1018, new EventAction(8));
                break;
            case 3:
                String str4 = LogTags.TAG;
                AnalyticsDispatcher analytics4 = player.core.analytics;
                // The reading period is cast to MediaPeriodKey, so a value of any other type there
                // throws ClassCastException before anything is dispatched.
                analytics4.dispatch(analytics4.timeFor((MediaPeriodKey) analytics4.periods.reading), 1021, new EventAction(9));
                break;
            case 4:
                String str5 = LogTags.TAG;
                AnalyticsDispatcher analytics5 = player.core.analytics;
                analytics5.dispatch(analytics5.currentTime(), 1030, new EventAction(5));
                break;
            case 5:
                String str6 = LogTags.TAG;
                AnalyticsDispatcher analytics6 = player.core.analytics;
                analytics6.dispatch(analytics6.currentTime(), 1015, new EventAction(17));
                break;
            default:
                String str7 = LogTags.TAG;
                AnalyticsDispatcher analytics7 = player.core.analytics;
                analytics7.dispatch(analytics7.currentTime(), 1017, new EventAction(14));
                break;
        }
    }

    /**
     * Only host is stored. kind is fixed to 3.
     */
    public VideoEventTask(ReporterHost host, long j, int i) {
        this.kind = 3;
        this.host = host;
    }

    /**
     * Only host is stored. kind 6 reaches the default branch.
     */
    public VideoEventTask(ReporterHost host, FormatInfo formatInfo, DecoderInfo decoderInfo) {
        this.kind = 6;
        this.host = host;
    }

    /**
     * kind is taken from i. Kinds 1, 4 and 5 can only be built here. Any value outside 0 to 5
     * reaches the default branch.
     */
    public VideoEventTask(ReporterHost host, Object obj, int i) {
        this.kind = i;
        this.host = host;
    }

    /**
     * Only host is stored. kind is fixed to 0 and the other arguments are discarded.
     */
    public VideoEventTask(ReporterHost host, String str, long j, long j2) {
        this.kind = 0;
        this.host = host;
    }
}
