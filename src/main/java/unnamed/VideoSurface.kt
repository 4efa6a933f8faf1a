/*
 * Tracks the Surface of a TextureView by acting as its SurfaceTextureListener, and passes each new
 * or lost surface to the current SurfaceBinder. Nothing happens until the listener is installed on
 * the texture view. Setting binder hands over whatever surface exists at that moment, so the order
 * of the two steps does not matter. width and height follow the texture's latest size.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView

/**
 * The surface that video is drawn on: it follows the texture view's surface texture, and hands the
 * surface to [binder] whenever one comes or goes.
 */
class VideoSurface(private val textureView: TextureView, private val logger: Logger?) {
    /** The surface while the texture view has one. */
    @Volatile var surface: Surface? = null
        private set

    var width = 0
        private set
    var height = 0
        private set

    /** Gets the surface now and on every change. */
    var binder: SurfaceBinder? = null
        set(value) {
            field = value
            // Binds right away, possibly with null, so a binder set after the surface arrived
            // still receives it.
            value?.bind(surface)
        }

    val listener: TextureView.SurfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
            this@VideoSurface.width = width
            this@VideoSurface.height = height
            val created = Surface(texture)
            surface = created
            logger?.log(LogLevel.DEBUG, "surface available ${width}x$height", null)
            binder?.bind(created)
        }

        override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
            this@VideoSurface.width = width
            this@VideoSurface.height = height
        }

        override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
            val old = surface
            surface = null
            // The binder is cleared before the old surface is released, so it never holds a
            // released surface.
            binder?.bind(null)
            old?.release()
            logger?.log(LogLevel.DEBUG, "surface destroyed", null)
            // The texture is released with the surface, since nothing draws on it any more.
            return true
        }

        override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
        }
    }

    val isAttached: Boolean get() = textureView.isAttachedToWindow
}
