/*
 * Gives the merged runnable's cases the small types they act on: a future callback with short
 * names, a linked-list string builder, a view holder's tooltip and pending transition, text spans,
 * and futures with the sinks their outcomes go to. Each type stands alone. They share state only
 * through fields the cases set, such as ViewHolderState's tooltip and transition and a Tooltip's
 * handler.
 */
package unnamed

import android.app.Application
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.FutureCallback

// The parts TaskRunnable's cases (merged runnables of library internals) run on, written from its calls.

/** Guava's FutureCallback under the name case 0 calls it: complete is onSuccess, fail onFailure. */
interface Completer : FutureCallback<Any?> {
    fun complete(value: Any?) = onSuccess(value)

    fun fail(failure: Throwable) = onFailure(failure)
}

/** Guava's MoreObjects.ToStringHelper as case 0's toString builds it: the class name, then each value listed from its head. */
class FieldNode(private val className: String, unused: Int) {
    /**
     * A sentinel whose value is never printed. The loop starts at its next, so with no values
     * added the result is className{}.
     */
    private val head = ListNode(0, false)

    /** The last value added; a new one is linked after it. */
    @JvmField var tail: Any = head

    override fun toString(): String {
        val text = StringBuilder(className).append('{')
        var node = head.next
        // Separators go only between values, so a then b gives Name{a, b}.
        while (node != null) {
            text.append(node.value)
            node = node.next
            if (node != null) text.append(", ")
        }
        return text.append('}').toString()
    }
}

/** One value of a [FieldNode]. */
class ListNode(kind: Int, unused: Boolean) {
    @JvmField var next: ListNode? = null
    @JvmField var value: Any? = null
}

/** A tooltip on screen, taken off through its handler (case 1). */
class Tooltip(@JvmField var handler: TooltipHandler?)

/** Takes a tooltip off the screen: its popup is dismissed. */
class TooltipHandler(private val popup: android.widget.PopupWindow) {
    fun dismiss(tooltip: Tooltip) {
        popup.dismiss()
        // Unlinks the handler so the tooltip no longer points at a dismissed popup.
        tooltip.handler = null
    }
}

/** A transition queued for a view (case 1): started once its anchor is in a window, it shows its [target]. */
class TransitionSpec(@JvmField val target: View?) {
    private var started = false

    /**
     * False until start has run once; start with a null target still marks the spec started.
     */
    fun isReady(): Boolean = started

    fun start(dx: Int, dy: Int, animate: Boolean, reverse: Boolean) {
        target?.visibility = View.VISIBLE
        started = true
    }
}

/** What a view holder shows over its [anchor] (case 1): its tooltip, the transition applied and the one pending. */
class ViewHolderState(@JvmField var anchor: Any?) {
    @JvmField var tooltip: Tooltip? = null
    @JvmField var transition: TransitionSpec? = null
    @JvmField var pending: Any? = null
}

/** An application's activity lifecycle callbacks, as case 2 unregisters them. */
interface LifecycleObserver : Application.ActivityLifecycleCallbacks

/** A span of a TextBuffer's text, from [start] to [end], with its [style] (case 3). */
class TextSpan(@JvmField val start: Int, @JvmField val end: Int, @JvmField val style: Any?)

/**
 * A future that its caller sets (media3's SettableFuture, as MediaBrowserCompatImpl answers with it), or that a call
 * settles through [completer] (TaskRunnable case 4); [pendingCall] is the call still under way.
 */
class ResultFuture : PendingResult() {
    @JvmField var completer: CallbackToFutureAdapter.Completer<Any?>? = null
    @JvmField var pendingCall: Any? = null

    /**
     * Made public so code outside the class can settle the future; it returns whatever the
     * parent's set returns.
     */
    public override fun set(value: Any?): Boolean = super.set(value)
}

/** Takes one value (case 7). */
fun interface Acceptor {
    fun accept(value: Any?)
}

/** Where a future's outcome goes (case 8): its value, or an [ExecutionFailure]. */
class ResultSink {
    /**
     * Volatile, so a value set on one thread is seen by readers on another.
     */
    @Volatile @JvmField var result: Any? = null

    fun setResult(value: Any?) {
        result = value
    }
}

/** A future's failure, as a [ResultSink] keeps it. */
class ExecutionFailure(@JvmField val failure: Throwable)
