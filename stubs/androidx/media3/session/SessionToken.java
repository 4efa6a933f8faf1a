// Stand-in for media3 session's SessionToken (media3 is not served): which session service a browser
// connects to, by the service's component.
package androidx.media3.session;

import android.content.ComponentName;
import android.content.Context;

public final class SessionToken {
    final ComponentName componentName;

    public SessionToken(Context context, ComponentName serviceComponent) {
        this.componentName = serviceComponent;
    }
}
