/*
 * Moves the video FrameLayout between screen containers and tells whether the current item is a
 * video. attach and detach change only the layout's parent, so the texture view and surface inside
 * it travel with it.
 */
package unnamed

import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The screen's side of the video views: the screen puts [view] where the video goes, and takes it out
 * again when it leaves. [hasVideo] says whether the current item is a video.
 */
class VideoOutput(
    private val player: MediaPlayerController,
    private val layout: FrameLayout,
    @JvmField val surface: VideoSurface,
    @JvmField val textureView: TextureView,
) {
    val view: View get() = layout

    /**
     * A null item counts as not a video. distinctUntilChanged means collectors hear only when the
     * answer flips, not on every status update.
     */
    val hasVideo: Flow<Boolean> = player.status.map { it.item?.isVideo == true }.distinctUntilChanged()

    /** Moves the video views into [container], out of wherever they were. */
    fun attach(container: ViewGroup) {
        if (layout.parent === container) return
        (layout.parent as? ViewGroup)?.removeView(layout)
        // A view can have only one parent, so the removal above must come first or addView throws.
        // The layout fills the container.
        container.addView(layout, ViewGroup.LayoutParams(-1, -1))
    }

    fun detach() {
        (layout.parent as? ViewGroup)?.removeView(layout)
    }
}
