/*
 * Opens URIs from Compose through the Android context it was built with. openUri builds a view
 * intent and starts it, and turns a missing handler app into an IllegalArgumentException.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.platform.UriHandler;

/**
 * Compose Android's AndroidUriHandler (not in the desktop Compose that is served): opens a URI
 * with an ACTION_VIEW intent. The screen's host provides it as LocalUriHandler
 * (LocalHandlers.s), and the Java composables read it back under this type.
 */
public final class UriHandlerRef implements UriHandler {
    private final Context context;

    public UriHandlerRef(Context context) {
        this.context = context;
    }

    /** The context links are opened from (the screen's Activity); clicks reach the app through it. */
    public Context getContext() {
        return context;
    }

    @Override
    public void openUri(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException error) {
            // The cause is kept, so the caller can still see that no app could handle the URI.
            throw new IllegalArgumentException("Can't open " + uri + ".", error);
        }
    }
}
