/*
 * Checks that a coroutine failing in the app's default scope reaches Sentry with its exception and
 * a capture message naming the scope. Before each test Sentry is set up to send nothing and to
 * collect every event in events through beforeSend, and it is closed after. The test launches a
 * throwing coroutine and waits until an event arrives.
 */
package unnamed

import io.eltavan.android.EltaVanApplication
import io.sentry.NoOpTransportFactory
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Crash reports as the app wires them: an uncaught coroutine error goes through AppLogger to Sentry's sink. */
@RunWith(RobolectricTestRunner::class)
class CrashReportTest {
    /**
     * Copy-on-write, because beforeSend can add events from another thread while the test reads
     * the list.
     */
    private val events = CopyOnWriteArrayList<SentryEvent>()
    private val app: EltaVanApplication get() = RuntimeEnvironment.getApplication() as EltaVanApplication

    @Before
    fun startSentry() {
        // No network: the DSN names a .invalid host, the transport sends nothing, and beforeSend keeps each event here.
        Sentry.init { options: SentryOptions ->
            options.dsn = "https://key@sentry.invalid/1"
            options.setTransportFactory(NoOpTransportFactory.getInstance())
            // Off, so Sentry installs no handler of its own and the event can only come through
            // the app's path.
            options.isEnableUncaughtExceptionHandler = false
            // Returning null drops the event once it is stored, so nothing is sent.
            options.beforeSend = SentryOptions.BeforeSendCallback { event, _ -> events.add(event); null }
        }
    }

    @After
    fun stopSentry() = Sentry.close()

    @Test
    fun anUncaughtCoroutineErrorReachesSentryWithItsMessage() {
        app.defaultScope.launch { throw IllegalStateException("boom") }
        settle { events.isNotEmpty() }
        val event = events.single()
        assertEquals("boom", event.throwable?.message)
        // The extra names app-default, the scope the error escaped from.
        assertEquals("uncaught in app-default", event.getExtra("capture.message"))
    }
}
