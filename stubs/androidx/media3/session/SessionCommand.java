// Stand-in for media3 session's SessionCommand (media3 is not served): a custom command a controller
// sends to a session, by its action.
package androidx.media3.session;

import android.os.Bundle;

public final class SessionCommand {
    public final String customAction;
    public final Bundle customExtras;

    public SessionCommand(String customAction, Bundle extras) {
        this.customAction = customAction;
        this.customExtras = extras;
    }
}
