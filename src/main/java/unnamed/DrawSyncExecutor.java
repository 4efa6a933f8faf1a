/*
 * Runs a task on the next draw of an activity's window. execute stores the task and, once attachTo
 * has added the draw listener, asks for a redraw; onDraw then runs the task. After the activity's
 * drawn reporter has reported, or after a draw with no task past a ten-second deadline, the
 * executor posts itself to remove the listener. Only the latest task is held, so a task replaced
 * before a draw never runs.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class DrawSyncExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final HostActivity activity;
    public Runnable engine;
    public boolean onEvent;
    // Deadline after which the draw listener removes itself
    public final long key;

    public DrawSyncExecutor(final HostActivity activity) {
        super();
        this.activity = activity;
        // Ten seconds after construction, measured on the uptime clock.
        this.key = SystemClock.uptimeMillis() + 10000L;
    }

    public final void attachTo(final View view) {
        if (!this.onEvent) {
            this.onEvent = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(final Runnable engine) {
        engine.getClass();
        this.engine = engine;
        final View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        if (this.onEvent) {
            // Direct invalidation is used only on the main thread; other threads use
            // postInvalidate.
            if (Equality.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            }
            decorView.postInvalidate();
        }
        else {
            // Before attachTo has run, the request is posted to the next animation frame instead
            // of invalidating.
            decorView.postOnAnimation(new IndexedRunnable(19, this));
        }
    }

    @Override
    public final void onDraw() {
        final Runnable engine = this.engine;
        if (engine != null) {
            engine.run();
            this.engine = null;
            final DrawnReporter reporter = (DrawnReporter) this.activity.drawnReporter.getValue();
            boolean reported;
            synchronized (reporter.lock) {
                reported = reporter.reported;
            }
            if (reported) {
                this.onEvent = false;
                // The listener is removed by a posted run rather than from within onDraw itself.
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
        }
        else if (SystemClock.uptimeMillis() > this.key) {
            this.onEvent = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
