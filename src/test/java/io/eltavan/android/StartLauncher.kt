package io.eltavan.android

import android.content.Intent
import android.os.Looper
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ContentHost

/**
 * The start, as the README runs it (not one of the tests): the app is built from its manifest, MainActivity
 * is started with the launcher's intent, the main looper settles, and the screen goes to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
class StartLauncher {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        while (activity.controller == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            ContentHost.render(activity)
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val png = ContentHost.renderPng(activity, File("target/screen.png"))
        println("Screen: ${png.absolutePath}")
        ContentHost.screenText(activity).forEach { println("  $it") }
    }
}
