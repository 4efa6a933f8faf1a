/*
 * Works out which audio encodings and how many channels the output may use, from the sticky HDMI
 * plug broadcast plus any extra formats a FormatsProvider reports, with stereo 16-bit PCM as the
 * fallback. An AudioDeviceCallback, a BroadcastReceiver and a ContentObserver on the surround
 * setting all just call HdmiAudioManager.refresh. Device changes, replugging and setting changes
 * therefore all lead to the same recomputation. AudioOutput remembers the looper of the thread
 * that built it, and checkState refuses calls from any other thread. OutputListeners sends each
 * event to every listener in the order they were added.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioFormat
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.Looper

/** How the app plays audio: the usage and content type that the output is asked for. */
class PlaybackAttributes(@JvmField val usage: Int, @JvmField val contentType: Int)

/** The encodings and channel count that the current audio output takes. */
data class OutputCapabilities(val encodings: List<Int>, val maxChannelCount: Int) {
    companion object {
        /**
         * Stereo 16-bit PCM: the answer when HDMI is unplugged or reports no encodings.
         */
        private val DEFAULT = OutputCapabilities(listOf(AudioFormat.ENCODING_PCM_16BIT), 2)

        /**
         * Reads the HDMI plug state from the sticky HDMI_AUDIO_PLUG broadcast: while HDMI is plugged, its
         * encodings (with the extra [formats] the platform reports) and channel count; otherwise stereo PCM.
         */
        @JvmStatic
        fun from(
            context: Context,
            hdmiPlug: Intent?,
            attributes: PlaybackAttributes?,
            routedDevice: AudioDeviceInfo?,
            formats: List<*>,
        ): OutputCapabilities {
            // A missing plug-state extra reads as 0, so a broadcast without it counts as
            // unplugged, just like a null intent.
            if (hdmiPlug == null || hdmiPlug.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) != 1) return DEFAULT
            // Non-Int entries of formats are dropped, then the two sources are merged without
            // duplicates and sorted: broadcast [6, 5] with formats [5, "x", 14] gives [5, 6, 14].
            val encodings = (hdmiPlug.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS)?.toList().orEmpty() +
                formats.filterIsInstance<Int>()).distinct().sorted()
            // An empty merged list falls back to 16-bit PCM, and a missing channel-count extra
            // gives 2.
            return OutputCapabilities(
                encodings.ifEmpty { DEFAULT.encodings },
                hdmiPlug.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, DEFAULT.maxChannelCount),
            )
        }
    }
}

/** An event sent to the audio output's listeners; [id] says which. */
class ListenerEvent(@JvmField val id: Int)

/** The listeners of an audio output; an event goes to each of them. */
class OutputListeners {
    /**
     * A copy-on-write list lets listeners be added while sendEvent is iterating; the loop keeps
     * walking the snapshot it started with, so a listener added mid-send misses that event.
     */
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<(ListenerEvent) -> Unit>()

    fun add(listener: (ListenerEvent) -> Unit) {
        listeners += listener
    }

    /** [flag] -1 means the event is not one of the flagged kinds. */
    fun sendEvent(flag: Int, event: ListenerEvent) {
        // Every listener gets every event, whatever flag is passed.
        for (listener in listeners) listener(event)
    }
}

/** The audio output that plays on the thread it was made on, with the capabilities it plays with. */
class AudioOutput {
    /**
     * Captured once, at construction; on a thread with no Looper it is null, and checkState then
     * accepts any thread.
     */
    private val looper: Looper? = Looper.myLooper()
    @JvmField var capabilities: OutputCapabilities? = null
    @JvmField var listeners: OutputListeners? = null

    fun checkState() {
        // check throws IllegalStateException with this message when called from a thread whose
        // looper differs from the captured one.
        check(looper == null || looper == Looper.myLooper()) { "audio output used off its playback thread" }
    }
}

/** Told of capability changes for [output]. */
class CapabilitiesListener(@JvmField val output: AudioOutput)

/** The platform's extra surround formats, where it reports them. */
interface FormatsProvider {
    fun formats(): List<*>
}

object ConstantList {
    /**
     * A single shared empty list, for callers that need a List and have nothing to put in it.
     */
    @JvmField val EMPTY: List<Nothing> = emptyList()
}

/** Refreshes the manager when an audio device is added or removed. */
class HdmiScopeObserver(private val manager: HdmiAudioManager) : AudioDeviceCallback() {
    /**
     * Any addition or removal refreshes the manager, whichever devices are involved.
     */
    override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) = manager.refresh()
    override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>?) = manager.refresh()
}

/** Refreshes the manager on the HDMI plug broadcast; [kind] tells its instances apart. */
class RetryClock(@JvmField val kind: Int, private val manager: HdmiAudioManager) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Registering for a sticky broadcast delivers its last value at once with
        // isInitialStickyBroadcast set; skipping that delivery means only later plug changes
        // trigger a refresh.
        if (!isInitialStickyBroadcast) manager.refresh()
    }
}

/** Refreshes the manager when the external surround sound setting at [uri] changes. */
class HdmiClockObserver(
    private val manager: HdmiAudioManager,
    handler: Handler,
    @JvmField val resolver: ContentResolver,
    @JvmField val uri: Uri,
) : ContentObserver(handler) {
    /**
     * Every change refreshes the manager, including ones the app made itself (selfChange).
     */
    override fun onChange(selfChange: Boolean) = manager.refresh()
}
