/*
 * Wraps a Handler in a Handler.Callback whose handleMessage returns false, so Android's Handler
 * passes every message on to its own handleMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/** A Handler.Callback bound to handler that leaves every message to the handler itself. */
public final class HandlerCallback implements Handler.Callback {
    public final Handler handler;

    public HandlerCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
