/*
 * Turns the liked-songs download switch on through the app's components. It checks that the
 * setting is stored even though the count fails while signed out, and that the failure reaches the
 * callback as the signed-out message.
 */
package unnamed

import android.Manifest
import io.eltavan.android.EltaVanApplication
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The liked-songs download switch as the app graph makes it, with the signed-out account stand-in. */
@RunWith(RobolectricTestRunner::class)
class LikedDownloadSwitchTest {
    @Test
    fun switchingOnPassesItsChecksStoresTheSwitchAndTellsTheCountFailureAsAMessage() {
        val app = RuntimeEnvironment.getApplication() as EltaVanApplication
        // The notification permission is granted first, so the switch's checks do not stop the
        // toggle.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val components = await(app.appComponents)
        // Waits on the main looper until videoUrl's context() is non-null before asking for the
        // switch.
        settle { components.videoUrl!!.context() != null }
        val switch = components.likedDownloadSwitch()
        val messages = ArrayList<Any?>()

        switch.toggle(true, object : Callback {
            override fun call(value: Any?): Any? = messages.add(value)
        })
        settle { switch.loading.value == false }

        assertTrue(components.api.state(StoreKeys.refreshEnabled).value)
        assertEquals(listOf(runBlocking { getString(Res.string.errorSignedOut) }), messages)
    }
}
