/*
 * Implements a single FlowCollector whose emit branches on the integer [state]: each branch casts
 * [delegate] and [owner] to the objects it needs and handles one emitted value. Some branches are
 * stream operators that forward to a downstream collector: distinct-until-changed, drop-first,
 * first-match, side effect then forward, and map on a dispatcher. Others update UI or playback
 * objects directly, such as focus, hover and press tracking, ripple state layers, overlays and
 * player commands. Several branches keep memory between emissions by writing into the holder
 * objects they were given, so the result of one emit depends on every earlier one. Reusing one
 * instance in two collections would make those collections share that memory.
 */
package unnamed

import androidx.compose.material.ripple.RippleNode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Flow collector shared by several collecting blocks; [state] selects which block runs
 * and [delegate] / [owner] hold the values each block captured.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineLambda(
    @JvmField val delegate: Any?,
    @JvmField val state: Int,
    @JvmField val owner: Any?
) : FlowCollector<Any?> {

    /**
     * Builds the distinct-until-changed collector (state 4): [previous] holds the last forwarded
     * value and [downstream] receives new ones; the flow argument is not stored.
     */
    constructor(flow: DistinctFlow, previous: ValueHolder, downstream: FlowCollector<Any?>) :
        this(previous, 4, downstream)

    /**
     * Used by state 20. The first positive count sets the shared flag and emits START once; later
     * positive counts and any zero or negative count emit nothing. For example, counts 0, 1, 2
     * produce a single START, at 1.
     */
    suspend fun startCollecting(count: Int) {
        if (count > 0) {
            val started = delegate as FlagHolder
            if (!started.flag) {
                started.flag = true
                (owner as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Used by state 2. The emitted value itself is ignored: each upstream emission runs one
     * CacheTask on the cache's dispatcher and stores its result into the target.
     */
    suspend fun refreshValue() {
        val target = delegate as MutableValue
        val cache = owner as Cache
        val result = CoroutineUtils.runWith(cache.dispatcher, CacheTask(cache, null, 4))
        target.setValue(result)
    }

    suspend fun handleUpdate(update: PlaybackUpdate?) {
        val dispatcher = owner as UpdateDispatcher
        val last = delegate as ValueHolder
        // The previous update is read before the holder is overwritten, so every comparison below
        // is against the value from the prior emission.
        val previous = last.element as PlaybackUpdate?
        last.element = update
        val newId = if (update != null) update.media.id else null
        val oldId = if (previous != null) previous.media.id else null
        // A media id change, including to or from null, dispatches the old update first and then a
        // prepared copy of the new one. For example, null → A dispatches only prepare(A), and A →
        // null dispatches only A.
        if (newId != oldId) {
            if (previous != null) {
                UpdateDispatcher.dispatch(dispatcher, previous)
            }
            if (update != null) {
                UpdateDispatcher.dispatch(dispatcher, UpdateDispatcher.prepare(dispatcher, update))
            }
            return
        }
        if (update != null) {
            val playing = update.playing
            val current = update.snapshot
            if (previous != null) {
                val earlier = previous.snapshot
                // Same media but a different snapshot key is treated like a new item and goes
                // through prepare again.
                if (current.key() != earlier.key()) {
                    UpdateDispatcher.dispatch(dispatcher, UpdateDispatcher.prepare(dispatcher, update))
                    return
                }
                // A change in queue items or position is dispatched as it is, without prepare.
                if (current.items != earlier.items || current.position != earlier.position) {
                    UpdateDispatcher.dispatch(dispatcher, update)
                    return
                }
                // A playing-to-paused transition is dispatched even when nothing else changed.
                if (previous.playing && !playing) {
                    UpdateDispatcher.dispatch(dispatcher, update)
                    return
                }
                // While playing with nothing else changed, updates are throttled: one is sent only
                // once at least MIN_INTERVAL has passed since dispatcher.lastDispatch. A dropped
                // update is still stored as the previous one.
                if (playing && Durations.compare(Clock.elapsedSince(dispatcher.lastDispatch), UpdateDispatcher.MIN_INTERVAL) >= 0) {
                    UpdateDispatcher.dispatch(dispatcher, update)
                    return
                }
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (this.state) {
            0 -> {
                val visible = value as Boolean
                val holder = delegate as OwnedState
                // Writes only while the holder's token is still this collector's owner, so a
                // collector left over from an earlier owner cannot overwrite the state.
                if (holder.token === owner) {
                    holder.state.setValue(visible)
                }
            }
            1 -> {
                // An empty queue collapses the expanded state and hides the sheet; non-empty
                // snapshots change nothing.
                if ((value as QueueSnapshot).items.isEmpty()) {
                    val expanded = (delegate as ScreenModel).uiState.expandedFlow as StateCell
                    expanded.update(null, false)
                    SheetActions.setShown(owner as SheetState, false)
                }
            }
            2 -> refreshValue()
            3 -> {
                val downstream = delegate as FlowCollector<Any?>
                val pending = value as PendingState
                // Downstream gets the pending state only when the song's source is non-blank, and
                // null otherwise.
                val result = if (!TextChecks.isBlank((owner as SongRef).source)) pending else null
                downstream.emit(result)
            }
            4 -> {
                // Skips values equal to the previously emitted one.
                val last = delegate as ValueHolder
                val previous = last.element
                // The NULL_VALUE sentinel lets the very first value through, even if it is null.
                // After that, values equal to the last forwarded one are dropped, so 1, 1, 2, 1
                // emits 1, 2, 1.
                if (previous === Symbols.NULL_VALUE || previous != value) {
                    last.element = value
                    (owner as FlowCollector<Any?>).emit(value)
                }
            }
            5 -> {
                // Drops the first value, then forwards everything.
                val skipped = delegate as CountHolder
                val count = skipped.count
                // The count stops growing at 1, so exactly one value is skipped: a, b, c emits b,
                // c.
                if (count >= 1) {
                    (owner as FlowCollector<Any?>).emit(value)
                } else {
                    skipped.count = count + 1
                }
            }
            6 -> {
                // Stores the first matching value and stops the collection.
                val predicate = delegate as SuspendCallback
                // The exception carries this collector, which lets the enclosing collection
                // recognise its own abort and stop. The matching value is left in the owner holder
                // for the caller to read.
                if (predicate.call(value) as Boolean) {
                    (owner as ValueHolder).element = value
                    throw AbortFlowException(this)
                }
            }
            7 -> {
                val downstream = delegate as FlowCollector<Any?>
                (owner as SuspendCallback).call(value)
                downstream.emit(value)
            }
            8 -> {
                val downstream = delegate as FlowCollector<Any?>
                val item = value as SourceItem
                val context = owner as TaskContext
                // Items are mapped one at a time; the next upstream value waits until this emit
                // returns.
                val result = CoroutineUtils.runWith(context, ItemLoadTask(item, null, 8))
                downstream.emit(result)
            }
            9 -> {
                val event = value as InteractionEvent
                val focused = delegate as ArrayList<Any?>
                // FocusGained events are stored as they are, and a FocusLost removes the event it
                // references, so the list holds the focuses still open.
                if (event is FocusGained) {
                    focused.add(event)
                } else if (event is FocusLost) {
                    focused.remove(event.origin)
                }
                val hasFocus = !focused.isEmpty()
                val node = owner as FocusStateNode
                // onFocusStateChanged runs only when the derived flag actually flips, not on every
                // event.
                if (hasFocus != node.hasFocus) {
                    node.hasFocus = hasFocus
                    node.onFocusStateChanged()
                }
            }
            10 -> {
                val cache = owner as Cache
                val downstream = delegate as FlowCollector<Any?>
                // Each upstream value pauses first, then produces exactly one Changed(items,
                // hasPending) built from a fresh load.
                Timing.delay(200L)
                val items = cache.load() as List<*>
                val pending = cache.loadPending(null)
                val hasPending = !(pending as Collection<*>).isEmpty()
                downstream.emit(Changed(items, hasPending))
            }
            // Every emission is stored under the key's name; a non-String value fails the cast.
            11 -> (delegate as KeyValueStore).put((owner as DataKey).name, value as String)
            12 -> {
                val event = value as InteractionEvent
                val tracker = owner as InteractionTracker
                val active = delegate as EventList
                // Hover, focus and press starts are added, and each matching end removes the start
                // it references. Any other event leaves the list alone but the mask is still
                // recomputed.
                if (event !is HoverStart && event !is FocusGained && event !is PressStarted) {
                    if (event is HoverEnd) {
                        active.remove(event.origin)
                    } else if (event is FocusLost) {
                        active.remove(event.origin)
                    } else if (event is PressReleased) {
                        active.remove(event.origin)
                    } else if (event is PressCancelled) {
                        active.remove(event.origin)
                    }
                } else {
                    active.add(event)
                }
                val content = active.content
                val size = active.size
                // Bits are OR-ed over all active events: focus is 1, hover 2 and press 4, so an
                // active hover plus a press gives 6.
                var mask = 0
                for (index in 0 until size) {
                    val current = content[index] as InteractionEvent
                    if (current is HoverStart) {
                        mask = mask or 2
                    } else if (current is FocusGained) {
                        mask = mask or 1
                    } else if (current is PressStarted) {
                        mask = mask or 4
                    }
                }
                tracker.flags.update(mask)
            }
            13 -> handleUpdate(value as PlaybackUpdate?)
            14 -> {
                val pair = value as ValuePair
                val lastItem = delegate as ValueHolder
                val holder = pair.first as StateHolder
                val item = pair.second as Item?
                val status = holder.state
                var ready: Ready? = null
                if (status is Ready) {
                    ready = status
                }
                // Play is sent only for a new non-null item while the status is an active,
                // unfinished Ready. The item is recorded only when play is sent, so an item seen
                // while not ready is tried again on a later emission.
                if (item != null && item != lastItem.element && ready != null && ready.isActive && !ready.isFinished) {
                    lastItem.element = item
                    PlayerController.send(owner as PlayerController, "play")
                }
            }
            15 -> {
                val pair = value as ValuePair
                val lastName = delegate as ValueHolder
                val holder = pair.first as StateHolder
                val name = pair.second as String?
                val status = holder.state
                var ready: Ready? = null
                if (status is Ready) {
                    ready = status
                }
                // Same gate as state 14, keyed on an artist name, so artist radio starts once per
                // distinct name while ready.
                if (name != null && name != lastName.element && ready != null && ready.isActive && !ready.isFinished) {
                    lastName.element = name
                    RadioActions.startArtistRadio((owner as AppComponents).services, name)
                }
            }
            16 -> {
                val holder = value as StateHolder
                val enabled = owner as FlagHolder
                val overlay = delegate as OverlayController
                // While a reset is pending, Loading or the default Idle state hides the overlay
                // and leaves pendingReset set; the first other state clears it.
                if (overlay.pendingReset) {
                    val status = holder.state
                    if (status is Loading || status == Idle.DEFAULT) {
                        overlay.hide()
                        return
                    }
                }
                overlay.pendingReset = false
                overlay.applyState(holder)
                // wasEnabled is read before the flag changes, so show runs only on a not-playing →
                // playing transition, while hide runs on every non-playing state.
                val wasEnabled = enabled.flag
                enabled.flag = StateChecks.isPlaying(holder.state)
                if (!enabled.flag) {
                    overlay.hide()
                } else if (!wasEnabled) {
                    OverlayController.show(overlay)
                }
            }
            17 -> {
                val downstream = delegate as FlowCollector<Any?>
                val repository = owner as HistoryRepository
                val entries = CoroutineUtils.runWith(repository.dispatcher as TaskDispatcher, RepositoryTask(repository, null, 10))
                val entry = (entries as List<*>).firstOrNull() as HistoryEntry?
                val summary = if (entry != null) Pair3(entry.name, entry.detail, entry.extra) else null
                downstream.emit(summary)
            }
            18 -> {
                val event = value as InteractionEvent
                // Press events take this first branch and never reach the state-layer handling
                // below.
                val pressed = event is PressEvent
                val node = delegate as RippleNode
                if (pressed) {
                    if (node.n0) {
                        node.R0(event as PressEvent)
                    } else {
                        node.o0.add(event)
                    }
                } else {
                    val scope = owner as TaskScope
                    var layer = node.k0
                    var alpha = 0.0f
                    // The layer is created on the first non-press event, with its alpha animatable
                    // at 0 and an empty interaction list, and the node's drawing is invalidated.
                    if (layer == null) {
                        val bounded = node.h0
                        val alphaSource = node.j0
                        layer = RippleState()
                        layer.bounded = bounded
                        layer.alphaSource = alphaSource
                        layer.animatedAlpha = CoroutineUtils.newAnimatable(0.0f)
                        layer.interactions = ArrayList<Any?>()
                        DrawInvalidation.invalidateDraw(node)
                        node.k0 = layer
                    }
                    val interactions = layer.interactions as ArrayList<Any?>
                    if (event is HoverStart) {
                        interactions.add(event)
                    } else if (event is HoverEnd) {
                        interactions.remove(event.origin)
                    } else if (event is FocusGained) {
                        interactions.add(event)
                    } else if (event is FocusLost) {
                        interactions.remove(event.origin)
                    } else if (event is DragStarted) {
                        interactions.add(event)
                    } else if (event is DragStopped) {
                        interactions.remove(event.origin)
                    } else {
                        // Events outside the hover, focus and drag pairs return here without
                        // touching the layer.
                        if (event !is DragCancelled) {
                            return
                        }
                        interactions.remove(event.origin)
                    }
                    // The most recently added interaction still open wins, so a hover that began
                    // before a focus shows again once that focus ends.
                    val newest = interactions.lastOrNull() as InteractionEvent?
                    if ((layer.current as InteractionEvent?) != newest) {
                        if (newest != null) {
                            (layer.alphaSource as androidx.compose.material3.a).a()
                            val isHover = newest is HoverStart
                            if (isHover) {
                                // Target alpha by type: hover 0.08, focus 0.1, drag 0.16. Hover
                                // keeps the default spec, while focus and drag use TimedSpec(45,
                                // LINEAR, 2).
                                alpha = 0.08f
                            } else if (newest is FocusGained) {
                                alpha = 0.1f
                            } else if (newest is DragStarted) {
                                alpha = 0.16f
                            }
                            var spec = DefaultSpecs.DEFAULT
                            if (!isHover) {
                                if (newest is FocusGained) {
                                    val easing = Easings.LINEAR
                                    spec = TimedSpec(45, easing, 2)
                                } else if (newest is DragStarted) {
                                    val easing = Easings.LINEAR
                                    spec = TimedSpec(45, easing, 2)
                                }
                            }
                            // The fade is launched in the scope rather than awaited, so emit
                            // returns at once and a later event can start another fade while this
                            // one runs.
                            CoroutineUtils.launchIn(scope, null, FadeInTask(layer, alpha, spec, null), 3)
                        } else {
                            val previous = layer.current as InteractionEvent?
                            var spec = DefaultSpecs.DEFAULT
                            // The fade-out spec depends on what was showing: only a drag gets
                            // TimedSpec(150, LINEAR, 2); hover, focus or nothing keep the default.
                            if (previous !is HoverStart && previous !is FocusGained && previous is DragStarted) {
                                val easing = Easings.LINEAR
                                spec = TimedSpec(150, easing, 2)
                            }
                            CoroutineUtils.launchIn(scope, null, FadeOutTask(layer, spec, null, 0), 3)
                        }
                        // current is updated after launching, so the next event compares against
                        // what is now being faded to.
                        layer.current = newest
                    }
                }
            }
            19 -> {
                val target = (value as PackedOffset).packed
                // The change is animated in the owner scope only when neither masked value equals
                // the marker and the low 32 bits, read as floats, differ; otherwise the value
                // snaps straight to the target.
                val animated = delegate as AnimatedValue
                // 9205357640488583168L marks an unspecified packed offset.
                if (((animated.currentValue() as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (target and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((animated.currentValue() as PackedOffset).packed and 0xffffffffL).toInt())
                    != Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    CoroutineUtils.launchIn(owner as TaskScope, null, AnimateToTask(animated, target, null, 1), 3)
                } else {
                    animated.snapTo(PackedOffset(target))
                }
            }
            // Any Number is accepted and truncated to Int before the check.
            20 -> startCollecting((value as Number).toInt())
            else -> {
                val event = value as InteractionEvent
                val pressCount = delegate as CountHolder
                if (event is PressStarted) {
                    // Releases and cancels both decrement, so the count is the number of presses
                    // still open; isPressed and the invalidation change only when it crosses zero.
                    pressCount.count++
                } else if (event is PressReleased) {
                    pressCount.count--
                } else if (event is PressCancelled) {
                    pressCount.count--
                }
                val pressed = pressCount.count > 0
                val node = owner as PressableNode
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    NodeInvalidation.invalidate(node)
                }
            }
        }
    }
}
