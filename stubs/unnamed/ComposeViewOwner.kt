// Stand-in for Compose-for-Android's WrappedComposition (Android-only, not served): the composition that an
// AndroidComposeView hosts, whose effects run the view's loops (ComposeViewSuspendAction).
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

class ComposeViewOwner(@JvmField val view: AndroidComposeView)
