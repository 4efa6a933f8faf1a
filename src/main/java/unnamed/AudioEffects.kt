/*
 * Keeps at most one audio session announced to system effects, tracked in openSession.
 * observeEnabled follows the setting and observeSession follows the player's session; each
 * collects a StateFlow, which never completes, so each needs its own coroutine. Both go through
 * open and close, which send the platform's open and close broadcasts, and the end of the scope's
 * job closes whatever is still open.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.media.audiofx.AudioEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

/**
 * Hands the player's audio to the system's audio effects (the equalizer of the device's sound settings or of an
 * effects app): while the system-audio-fx setting is on, the player's audio session is opened to them, and it is
 * closed again when the setting goes off, the player moves to another session, or [scope] ends.
 */
class AudioEffects(
    private val context: Context,
    private val player: MediaPlayerController,
    settings: AppSettings,
    scope: CoroutineScope,
    private val logger: Logger?,
) {
    /** The audio session that the effects were told of, or 0 when none is open. */
    @Volatile var openSession = 0
        private set

    init {
        // Effects apps keep a session open until told otherwise, so it is closed when the app's scope ends.
        scope.coroutineContext[Job]?.invokeOnCompletion { close() }
    }

    /** Opens or closes the player's session as [enabled] turns on and off. */
    suspend fun observeEnabled(enabled: StateFlow<Boolean>) {
        enabled.collect { on ->
            if (on) open(player.audioSessionId.value) else close()
        }
    }

    /** Follows the player to each new audio session while [enabled] is on. */
    suspend fun observeSession(enabled: StateFlow<Boolean>) {
        player.audioSessionId.collect { session ->
            if (enabled.value && session != openSession) {
                close()
                open(session)
            }
        }
    }

    private fun open(session: Int) {
        // 0 is no session: the player has no audio output yet.
        if (session == 0 || session == openSession) return
        // openSession only changes once the broadcast has gone out, so a failed open leaves it at
        // 0 and the next change of setting or session tries again.
        if (broadcast(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION, session)) {
            openSession = session
            logger?.log(LogLevel.DEBUG, "audio session $session opened to system effects", null)
        }
    }

    private fun close() {
        val session = openSession
        if (session == 0) return
        // openSession is cleared before the broadcast, so a second close, such as the one when the
        // scope ends after the setting went off, finds 0 and sends nothing. The close also counts
        // as done even if its broadcast fails.
        openSession = 0
        broadcast(AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION, session)
        logger?.log(LogLevel.DEBUG, "audio session $session closed to system effects", null)
    }

    /**
     * A failing sendBroadcast shows up as a runtime exception; it is logged as a warning and
     * turned into false instead of reaching the collectors.
     */
    private fun broadcast(action: String, session: Int): Boolean = try {
        context.sendBroadcast(
            Intent(action)
                .putExtra(AudioEffect.EXTRA_AUDIO_SESSION, session)
                .putExtra(AudioEffect.EXTRA_PACKAGE_NAME, context.packageName)
                .putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC),
        )
        true
    } catch (e: RuntimeException) {
        logger?.log(LogLevel.WARN, "system audio effects unreachable", e)
        false
    }
}
