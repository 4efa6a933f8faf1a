/*
 * Wraps an analytics dispatcher in a nested core object, so code that reports renderer events
 * reaches the dispatcher through handle.core.analytics.
 */
package unnamed;

/** The player that renderer events are reported for; its core holds the analytics they go to. */
public final class PlayerHandle {
    public final Core core;

    public PlayerHandle(AnalyticsDispatcher analytics) {
        this.core = new Core(analytics);
    }

    public static final class Core {
        public final AnalyticsDispatcher analytics;

        Core(AnalyticsDispatcher analytics) {
            this.analytics = analytics;
        }
    }
}
