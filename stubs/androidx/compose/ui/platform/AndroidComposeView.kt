// Stand-in for Compose-for-Android's AndroidComposeView (Android-only, not served): the view that hosts a
// composition on a device. Here ContentHost hosts the composition in an ImageComposeScene, so no platform
// text input, accessibility or content-capture service is bound to this view: its text input session (J) and
// its loops that send bounds changes to those services (u0_2, v0) wait until they are cancelled.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import kotlinx.coroutines.awaitCancellation

class AndroidComposeView(context: Context) : View(context) {
    /** The accessibility delegate: g is its loop that reports changed bounds. */
    @JvmField val u0_2 = AccessibilityBounds()

    /** The content-capture manager: a is its loop that reports changed bounds. */
    @JvmField val v0 = ContentCaptureBounds()

    /** A text input session on the view; with no input method service here it lasts until cancelled. */
    suspend fun J(session: Any?): Nothing = awaitCancellation()

    class AccessibilityBounds {
        suspend fun g(): Nothing = awaitCancellation()
    }

    class ContentCaptureBounds {
        suspend fun a(): Nothing = awaitCancellation()
    }
}
