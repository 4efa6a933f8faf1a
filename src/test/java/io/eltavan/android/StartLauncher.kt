/*
 * Starts the app as a launcher tap would and writes a rendered PNG of the first screen to
 * target/screen.png, printing the screen text. The bundle is offered at version 91, and the engine
 * must report that version before the activity is built, so the home's data can come from it.
 * runUntil idles the main looper in 20 ms steps and stops after 20 s without failing, so a screen
 * that never appears still reaches the render step.
 */
package io.eltavan.android

import android.content.Intent
import android.os.Looper
import io.eltavan.dynamicengine.EngineManager
import java.io.File
import kotlinx.coroutines.async
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ContentHost
import unnamed.SignedScripts

/**
 * The start, as the README runs it (not one of the tests): the local script host serves the music service's signed
 * bundle (home-service.js) the home's pages come from, the app is built from its manifest (Debian's ffmpeg linked as
 * its bundled one), MainActivity is started
 * with the launcher's intent, the main looper settles, and the screen goes to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
class StartLauncher {
    @Test
    fun start() {
        SignedScripts().use { service ->
            service.route()
            val app = RuntimeEnvironment.getApplication() as EltaVanApplication
            // Links the ffmpeg build into the app before anything uses it.
            unnamed.linkBundledFfmpeg(app)
            service.offer(javaClass.getResource("/unnamed/home-service.js")!!.readBytes(), 91)
            val engine = unnamed.await(app.appComponents).dynamicEngine as EngineManager
            // Each round launches currentVersion on the main scope and awaits it; the loop ends
            // when it returns 91.
            runUntil { unnamed.await(app.mainScope.async { engine.currentVersion() }) == 91 }
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
            val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
            // The first screen (the Stations tab) is ready once it lists the library's artist.
            runUntil {
                ContentHost.render(activity)
                activity.controller != null && ContentHost.screenText(activity).contains("Cleo")
            }
            // A last idle, so pending main-looper work lands before the PNG is drawn.
            shadowOf(Looper.getMainLooper()).idle()
            val png = ContentHost.renderPng(activity, File("target/screen.png"))
            println("Screen: ${png.absolutePath}")
            ContentHost.screenText(activity).forEach { println("  $it") }
        }
    }

    private fun runUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        // The deadline only ends the loop; runUntil does not report whether done became true.
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
