// Stand-in for androidx.core's ContextCompat (not served): the main-thread executor and the
// permission check of a context.
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Process;

import java.util.concurrent.Executor;

public final class WindowFinder {
    private WindowFinder() {
    }

    public static Executor mainExecutor(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return context.getMainExecutor();
        }
        Handler handler = new Handler(context.getMainLooper());
        return handler::post;
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkPermission(Context context, String permission) {
        // ContextCompat answers POST_NOTIFICATIONS below API 33 by whether notifications are
        // enabled; this stub doesn't.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
