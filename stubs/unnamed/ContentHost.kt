// Stand-in for activity-compose's ComponentActivity.setContent (not served) and the Android
// ComposeView it creates: the composition is hosted in Compose's ImageComposeScene sized to the
// activity's window, so the real UI composes, lays out and draws (render it to an image or a PNG),
// and pointer events sent to the scene (or touch events to the activity's content view) reach
// the real click handlers. Effects run on the main looper, as on Android, and so does the work that Compose's
// desktop artifacts post to their UI thread, AWT's event thread.
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import java.awt.AWTEvent
import java.awt.EventQueue
import java.awt.Toolkit
import java.awt.event.InvocationEvent
import java.io.File
import java.util.WeakHashMap
import kotlinx.coroutines.Dispatchers
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Image

/** The back dispatcher of the activity that hosts the content (activity-compose's LocalOnBackPressedDispatcherOwner). */
val LocalBackDispatcher = staticCompositionLocalOf { BackDispatcher.DEFAULT }

object ContentHost {
    private val scenes = WeakHashMap<Activity, ImageComposeScene>()

    init {
        // A scene's layout posts its rect callbacks to AWT's event thread (a delayed dispatch that rewrites the
        // scene's list of node bounds); run there, it would race the main looper laying out the same nodes.
        Toolkit.getDefaultToolkit().systemEventQueue.push(object : EventQueue() {
            override fun dispatchEvent(event: AWTEvent) {
                if (event is InvocationEvent) Handler(Looper.getMainLooper()).post(event::dispatch) else super.dispatchEvent(event)
            }
        })
    }

    /**
     * Sets the activity's content to the composable block (a ComposableLambda or a Java block
     * taking this app's Composer). A second call replaces the content of the same scene.
     */
    @JvmStatic
    fun setContent(activity: Activity, content: Any): ImageComposeScene {
        val block = ComposeBridge.content0(content)
        val body: @Composable () -> Unit = {
            // The Java composables read the handler back as UriHandlerRef.
            CompositionLocalProvider(
                LocalUriHandler provides UriHandlerRef(activity),
                LocalBackDispatcher provides ((activity as? HostActivity)?.backDispatcher ?: BackDispatcher.DEFAULT),
            ) {
                block.invoke(currentComposer, 0)
            }
        }
        scenes[activity]?.let {
            it.setContent(body)
            return it
        }
        // The scene's size is read once from the window here, whereas an Android ComposeView is
        // measured by its parent and follows later size changes.
        val (width, height) = windowSize(activity)
        val resources = activity.resources
        val density = Density(resources.displayMetrics.density, resources.configuration.fontScale)
        val scene = ImageComposeScene(width, height, density, Dispatchers.Main, body)
        scenes[activity] = scene
        activity.setContentView(SceneView(activity, scene))
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityDestroyed(destroyed: Activity) {
                    scenes.remove(destroyed)?.close()
                }

                override fun onActivityCreated(created: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(started: Activity) {}
                override fun onActivityResumed(resumed: Activity) {}
                override fun onActivityPaused(paused: Activity) {}
                override fun onActivityStopped(stopped: Activity) {}
                override fun onActivitySaveInstanceState(saved: Activity, outState: Bundle) {}
            })
        }
        return scene
    }

    /** The scene hosting the activity's content, or null before setContent or after destroy. */
    @JvmStatic
    fun sceneOf(activity: Activity): ImageComposeScene? = scenes[activity]

    /** Composes what changed, lays out and draws one frame. */
    @JvmStatic
    fun render(activity: Activity): Image = requireScene(activity).render(System.nanoTime())

    /** Renders one frame and writes it to the file as PNG. */
    @JvmStatic
    fun renderPng(activity: Activity, file: File): File {
        val data = render(activity).encodeToData(EncodedImageFormat.PNG)
            ?: error("PNG encoding failed")
        file.writeBytes(data.bytes)
        return file
    }

    /** Every semantics node on the screen, parents before their children. */
    @JvmStatic
    fun nodes(activity: Activity): List<SemanticsNode> {
        val all = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        requireScene(activity).semanticsOwners.forEach { walk(it.unmergedRootSemanticsNode) }
        return all
    }

    /** The texts on the screen, in layout order, as the scene's semantics tell them. */
    @JvmStatic
    fun screenText(activity: Activity): List<String> =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** A tap at the point in pixels: a press, then a release at the same place. */
    @JvmStatic
    fun click(activity: Activity, x: Float, y: Float) {
        val scene = requireScene(activity)
        val position = Offset(x, y)
        scene.sendPointerEvent(PointerEventType.Press, position, type = PointerType.Touch)
        scene.sendPointerEvent(PointerEventType.Release, position, type = PointerType.Touch)
    }

    private fun requireScene(activity: Activity): ImageComposeScene =
        scenes[activity] ?: error("no content set on $activity")

    private fun windowSize(activity: Activity): Pair<Int, Int> {
        if (Build.VERSION.SDK_INT >= 30) {
            val bounds = activity.windowManager.currentWindowMetrics.bounds
            if (bounds.width() > 0 && bounds.height() > 0) return bounds.width() to bounds.height()
        }
        val metrics = activity.resources.displayMetrics
        return metrics.widthPixels to metrics.heightPixels
    }

    /** The activity's content view: touches go to the scene, and a draw shows the scene's frame. */
    private class SceneView(context: Context, private val scene: ImageComposeScene) : View(context) {
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // Only one pointer's down, move, up and cancel reach the scene, and a cancel arrives
            // as a release. An AndroidComposeView also passes further pointers and delivers a
            // cancel as a cancellation.
            val type = when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> PointerEventType.Press
                MotionEvent.ACTION_MOVE -> PointerEventType.Move
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> PointerEventType.Release
                else -> return false
            }
            scene.sendPointerEvent(type, Offset(event.x, event.y), type = PointerType.Touch)
            invalidate()
            return true
        }

        override fun onDraw(canvas: Canvas) {
            val frame = scene.render(System.nanoTime()).toComposeImageBitmap()
            val pixels = IntArray(frame.width * frame.height)
            frame.readPixels(pixels)
            canvas.drawBitmap(Bitmap.createBitmap(pixels, frame.width, frame.height, Bitmap.Config.ARGB_8888), 0f, 0f, null)
            // More frames follow while the content changes (animations, new state).
            if (scene.hasInvalidations()) postInvalidateOnAnimation()
        }
    }
}
