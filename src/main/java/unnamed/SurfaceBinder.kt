/*
 * Forwards each surface, null included, to the player's setVideoSurface without keeping it.
 */
package unnamed

import android.view.Surface

/**
 * Hands the video surface to the player. [kind] is the first commit's number for this binder; the app
 * has only this one kind.
 */
class SurfaceBinder(private val player: MediaPlayerController, @JvmField val kind: Int) {
    fun bind(surface: Surface?) {
        player.setVideoSurface(surface)
    }
}
