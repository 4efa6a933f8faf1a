// Stand-in for compose-ui's AndroidView (Android-only, not in the desktop artifacts): the view the
// factory makes joins the activity's content frame behind the composed scene, filling the window,
// for as long as the call stays composed, so it is laid out and attached as on a device.
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember

@Composable
fun AndroidView(activity: Activity, factory: (Context) -> View) {
    val view = remember(factory) { factory(activity) }
    DisposableEffect(view) {
        // Posted: the scene is composed before setContentView, which clears the content frame.
        val handler = Handler(Looper.getMainLooper())
        val attach = Runnable {
            if (view.parent == null && !activity.isDestroyed) {
                // The view fills the window behind the scene; compose-ui's AndroidView lays it out
                // at the composable's own place and size.
                activity.findViewById<ViewGroup>(android.R.id.content)?.addView(
                    view, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
                )
            }
        }
        handler.post(attach)
        onDispose {
            handler.removeCallbacks(attach)
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }
}
