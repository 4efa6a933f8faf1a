/*
 * Only stores the handler; posting and removing tasks go through it directly.
 */
package unnamed;

import android.os.Handler;

/** Posts tasks to a thread through its handler; a task not yet run can be taken back. */
public final class Poster {
    public final Handler handler;

    public Poster(Handler handler) {
        this.handler = handler;
    }
}
