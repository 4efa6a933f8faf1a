/*
 * Runs the QR scan end to end. When the application's QR source is asked for a code, MainActivity
 * starts QrScanActivity with request code 81, the scan binds the camera held by CameraRegistry,
 * frames built here are delivered to it, and its result goes back to MainActivity to complete the
 * pick. Each test calls startScan first, and finishScan waits for the scan to finish, hands its
 * result over and returns what the pick gave. Every activity built is kept in controllers, so
 * settle renders those still alive and close ends them in reverse order.
 */
package io.eltavan.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.CameraRegistry
import unnamed.CommonUtils
import unnamed.ContentHost
import unnamed.ImageFrame

/** The QR scan as MainActivity starts it (request code 81), its camera fed frames by the camera stand-in. */
@RunWith(RobolectricTestRunner::class)
class QrScanTest {
    private val app: EltaVanApplication get() = RuntimeEnvironment.getApplication() as EltaVanApplication

    /**
     * The activities in start order; close walks them reversed, so the scan ends before
     * MainActivity.
     */
    private val controllers = ArrayList<ActivityController<out Activity>>()

    private lateinit var main: MainActivity
    private lateinit var scanIntent: Intent
    private lateinit var qrController: ActivityController<QrScanActivity>
    private lateinit var qr: QrScanActivity
    private lateinit var scan: Deferred<Any?>

    private fun settle(done: () -> Boolean) =
        unnamed.settle({ controllers.forEach { if (!it.get().isDestroyed) ContentHost.render(it.get()) } }, done)

    /** MainActivity asks the application's QR source for a code; the scan it starts has its camera bound. */
    private fun startScan() {
        val mainController = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).setClass(app, MainActivity::class.java)).setup()
        controllers += mainController
        main = mainController.get()
        settle { main.controller != null }
        scan = app.mainScope.async { app.tertiarySource!!.pick() }
        settle { main.qrSubscription != null }
        // The intent MainActivity started for a result; it is checked to target QrScanActivity
        // with code 81 and kept for the reply.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(81, started.requestCode)
        assertEquals(QrScanActivity::class.java.name, started.intent.component?.className)
        scanIntent = started.intent
        // Granted before the scan activity is built, so it can bind the camera during setup.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        qrController = Robolectric.buildActivity(QrScanActivity::class.java, scanIntent).setup()
        controllers += qrController
        qr = qrController.get()
        settle { CameraRegistry.INSTANCE.isBound(qr) }
    }

    /** The scan's result goes back to MainActivity as Android hands it over; what its pick gave. */
    private fun finishScan(): Any? {
        settle { qr.isFinishing }
        // The scan's result code and intent are passed to MainActivity with receiveResult, as
        // Android would do on return.
        shadowOf(main).receiveResult(scanIntent, shadowOf(qr).resultCode, shadowOf(qr).resultIntent)
        settle { scan.isCompleted }
        return scan.getCompleted()
    }

    /** The stand-in back camera's state, by name. */
    private fun cameraState(): String = CommonUtils.stateName(CameraRegistry.INSTANCE.cameraX.camera.state)

    /** A 640x480 grey camera frame, turned 90 degrees on the sensor, with [text] as a QR code in its middle. */
    private fun frame(text: String?): ImageFrame {
        val width = 640
        val height = 480
        // A luminance plane only, one byte per pixel, all at one grey level; the code's modules
        // are written darker.
        val y = ByteArray(width * height) { 0xD0.toByte() }
        if (text != null) {
            // A 300x300 matrix, centred: left = (640 - 300) / 2 = 170 and top = (480 - 300) / 2 =
            // 90.
            val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
            val left = (width - code.width) / 2
            val top = (height - code.height) / 2
            for (row in 0 until code.height) for (column in 0 until code.width) {
                // Each set module darkens one pixel, at index (top + row) * width + left + column
                // in the row-major plane.
                if (code[column, row]) y[(top + row) * width + left + column] = 0x20
            }
        }
        // 90 is the rotation in degrees that goes with the frame.
        return ImageFrame.ofLuminance(y, width, height, 90)
    }

    @After
    fun close() {
        controllers.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    @Test
    fun theScannedTextComesBackToMainActivity() {
        startScan()
        CameraRegistry.INSTANCE.deliver(frame("https://example.org/qr?id=81"))
        assertEquals("https://example.org/qr?id=81", finishScan())
    }

    @Test
    fun aFrameWithoutACodeKeepsScanning() {
        startScan()
        val blank = frame(null)
        CameraRegistry.INSTANCE.deliver(blank)
        // The blank frame is closed once the analyser is done with it; the scan must still be
        // running afterwards.
        settle { blank.isClosed }
        assertFalse(qr.isFinishing)
        CameraRegistry.INSTANCE.deliver(frame("second frame"))
        assertEquals("second frame", finishScan())
    }

    @Test
    fun cancellingTheScanReturnsNull() {
        startScan()
        qr.onBackPressed()
        // Back cancels the scan, and the pick completes with null.
        assertNull(finishScan())
    }

    @Test
    fun theCameraClosesWhenTheScanEndsAndReopensWhenItStartsAgain() {
        startScan()
        assertEquals("OPENED", cameraState())
        CameraRegistry.INSTANCE.deliver(frame("first scan"))
        assertEquals("first scan", finishScan())
        qrController.pause().stop().destroy()
        // Once the scan activity is destroyed the camera returns to INITIALIZED, and deliver
        // reports false for a new frame.
        settle { cameraState() == "INITIALIZED" }
        assertFalse(CameraRegistry.INSTANCE.deliver(frame("after the scan")))

        startScan()
        assertEquals("OPENED", cameraState())
        CameraRegistry.INSTANCE.deliver(frame("second scan"))
        assertEquals("second scan", finishScan())
    }

    @Test
    fun afterADeviceErrorTheCameraReopensAndFramesComeAgain() {
        startScan()
        val camera = CameraRegistry.INSTANCE.cameraX.camera
        val device = camera.cameraDevice
        // After the device error the wait needs a different cameraDevice object and the scan bound
        // again before a frame is delivered.
        camera.deviceError()
        settle { camera.cameraDevice !== device && CameraRegistry.INSTANCE.isBound(qr) }
        CameraRegistry.INSTANCE.deliver(frame("after the error"))
        assertEquals("after the error", finishScan())
    }
}
