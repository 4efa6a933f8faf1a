/*
 * Gives the QR scan screen its Compose content as a composable lambda that the IconComposable
 * superclass receives. The kind picks the content when the object is built, and the group key is
 * KEY plus the kind, so each kind composes under its own key. The owner is held as Any and is only
 * cast to QrScanActivity when the content composes.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.eltavan.android.QrScanActivity

/**
 * The QR scan's content (kind 0, owner the QrScanActivity): the camera preview across the window,
 * a square frame over the centred 72% of the shorter side that decodeFrame reads, a hint, and a
 * button that ends the scan cancelled.
 */
class ComposeLambda(@JvmField val kind: Int, @JvmField val owner: Any) :
    IconComposable(composableLambdaInstance(KEY + kind, true, content(kind, owner))) {

    private companion object {
        const val KEY = 0x51520000

        /**
         * Any kind other than 0 throws here, while the object is being constructed, and not later
         * at composition.
         */
        fun content(kind: Int, owner: Any): @Composable () -> Unit = when (kind) {
            0 -> { { QrScanContent(owner as QrScanActivity) } }
            else -> throw IllegalStateException("no compose content of kind $kind")
        }
    }
}

@Composable
private fun QrScanContent(activity: QrScanActivity) {
    // BoxWithConstraints is used for its maxWidth and maxHeight, which size the frame below.
    BoxWithConstraints(Modifier.fillMaxSize().background(Color.Black)) {
        // The preview view is made once in onCreate: the factory (LambdaDispatcher kind 13) hands it over as it is.
        AndroidView(activity) { LambdaDispatcher(13, activity.previewView).invoke(it) as View }
        // The frame side is 72% of the shorter bound. In a 360 by 640 dp window that is 0.72 × 360
        // = 259.2 dp, centred over the preview.
        val side = minOf(maxWidth, maxHeight) * 0.72f
        Box(Modifier.align(Alignment.Center).size(side).border(2.dp, Color.White, RoundedCornerShape(12.dp)))
        Text(
            "Point the camera at a QR code",
            color = Color.White,
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 96.dp),
        )
        // setResult comes before finish so that the caller receives RESULT_CANCELED when the
        // activity closes.
        TextButton(
            onClick = {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            },
            modifier = Modifier.align(Alignment.TopStart).padding(top = 32.dp, start = 8.dp),
        ) {
            Text("Cancel", color = Color.White)
        }
    }
}
