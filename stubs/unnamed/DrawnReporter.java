// Stand-in for androidx.activity's FullyDrawnReporter (not served): counts the parts of the screen
// still loading; when the last one is done, the activity's fully-drawn report runs on the
// executor (the next drawn frame), once.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class DrawnReporter {
    public final Object lock = new Object();
    /** True once the report was made; later reporters are ignored. */
    public boolean reported;
    private final Executor executor;
    private final Runnable onReport;
    private int reporterCount;
    private boolean reportPosted;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public DrawnReporter(Executor executor, Runnable onReport) {
        this.executor = executor;
        this.onReport = onReport;
    }

    public boolean isFullyDrawnReported() {
        synchronized (lock) {
            return reported;
        }
    }

    public void addReporter() {
        synchronized (lock) {
            if (!reported) {
                reporterCount++;
            }
        }
    }

    public void removeReporter() {
        synchronized (lock) {
            if (!reported && reporterCount > 0) {
                reporterCount--;
                if (!reportPosted && reporterCount == 0) {
                    reportPosted = true;
                    executor.execute(this::report);
                }
            }
        }
    }

    /** Runs the listener once the report is made, at once when it already was. */
    public void addOnReportDrawnListener(Runnable listener) {
        boolean now;
        synchronized (lock) {
            now = reported;
            if (!now) {
                listeners.add(listener);
            }
        }
        if (now) {
            listener.run();
        }
    }

    public void fullyDrawnReported() {
        ArrayList<Runnable> toRun;
        synchronized (lock) {
            reported = true;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }

    private void report() {
        boolean run;
        synchronized (lock) {
            reportPosted = false;
            run = reporterCount == 0 && !reported;
        }
        // The report and the listeners run after the lock is let go here, where androidx's
        // FullyDrawnReporter runs them while holding it.
        if (run) {
            onReport.run();
            fullyDrawnReported();
        }
    }
}
