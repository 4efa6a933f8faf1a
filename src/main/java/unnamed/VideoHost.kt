/*
 * Shows and hides the player's video by switching the visibility of a TextureView inside a
 * FrameLayout, and keeps the screen awake only while the video shows. Every member finds that
 * TextureView again through textureView(), which adds a full-size one when the layout has none.
 */
package unnamed

import android.content.Context
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout

/**
 * The player's side of the video views: [layout] holds the texture view that video is drawn on, which
 * shows only while a video is loaded, and keeps the screen on then.
 */
class VideoHost(private val context: Context, @JvmField val layout: FrameLayout) {
    /**
     * Returns the first TextureView child and ignores any later ones. A new view gets MATCH_PARENT
     * (-1) on both sides.
     */
    private fun textureView(): TextureView {
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child is TextureView) return child
        }
        // The application always adds one; a layout without one gets it here.
        val view = TextureView(context)
        layout.addView(view, FrameLayout.LayoutParams(-1, -1))
        return view
    }

    /**
     * Reading this can also add a TextureView, since it goes through textureView(). A GONE or
     * INVISIBLE view counts as not showing.
     */
    val isShowing: Boolean get() = textureView().visibility == View.VISIBLE

    fun show() {
        textureView().visibility = View.VISIBLE
        layout.keepScreenOn = true
    }

    fun hide() {
        textureView().visibility = View.GONE
        layout.keepScreenOn = false
    }
}
