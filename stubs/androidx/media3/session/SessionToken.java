// Stand-in for media3 session's SessionToken (media3 is not served): which session service a browser
// connects to, by the service's component.
package androidx.media3.session;

import android.content.ComponentName;
import android.content.Context;

public final class SessionToken {
    final ComponentName componentName;

    /** The token's implementation, as media3's legacy browser reads its component (the token itself here). */
    public final SessionToken impl = this;

    public SessionToken(Context context, ComponentName serviceComponent) {
        // Nothing is checked here; media3 throws IllegalArgumentException unless the manifest
        // declares this component a session service.
        this.componentName = serviceComponent;
    }

    public ComponentName getComponentName() {
        return componentName;
    }
}
