/*
 * A two-argument callback that a composer calls with itself and an Integer of change flags; the
 * variant fixed at construction picks what it renders. Variants 0 and 1 pass the selection
 * controller and content block on to a selection container or a selection layout renderer. Any
 * other variant draws the content block, then draws one selection handle for each end of the
 * selection. It does so only when the controller is active, its handles are visible and the
 * selection's start and end anchors differ. Each handle's drag observer, offset source and pointer
 * handler are remembered in the composer, so recomposition rebuilds them only when their keys
 * change.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class PlayAgainOverlay implements BiCallback {
    public final int variant;
    public final ComposableBlock engine;
    public final SelectionController onEvent;

    /**
     * Fixes variant 2, the handle-drawing branch of call.
     */
    public PlayAgainOverlay(final ComposableBlock engine, final SelectionController onEvent) {
        super();
        this.variant = 2;
        this.engine = engine;
        this.onEvent = onEvent;
    }

    /**
     * The flags argument is not read; the variant argument alone picks the branch in call.
     */
    public PlayAgainOverlay(final SelectionController onEvent, final ComposableBlock engine, final int flags, final int variant) {
        super();
        this.variant = variant;
        this.onEvent = onEvent;
        this.engine = engine;
    }

    @Override
    public final Object call(final Object p0, final Object p1) {
        final int variant = this.variant;
        final UnitValue unit = UnitValue.INSTANCE;
        final SelectionController onEvent = this.onEvent;
        final ComposableBlock engine = this.engine;
        switch (variant) {
            case 0: {
                final UiComposer composer = (UiComposer) p0;
                ((Integer) p1).getClass();
                // The Integer in p1 is only cast, which fails on null or on another type; its
                // value is not read.
                SelectionContainerContent.render(onEvent, engine, composer, ComposeHelpers.spreadBits(49));
                return unit;
            }
            case 1: {
                final UiComposer composer = (UiComposer) p0;
                ((Integer) p1).getClass();
                // As in variant 0, p1 is only cast and its value is not read.
                SelectionLayout.render(onEvent, engine, composer, ComposeHelpers.spreadBits(49));
                return unit;
            }
            default: {
                final UiComposer composer = (UiComposer) p0;
                final int changedFlags = (Integer) p1;
                // The low flag bit, and whether the two low bits differ from binary 10, go to the
                // composer, which decides whether the body runs; when it declines, the else branch
                // below skips to the group's end.
                if (composer.shouldExecute(changedFlags & 0x1, (changedFlags & 0x3) != 0x2)) {
                    // The wrapped content renders before any handle is considered, whether or not
                    // handles follow.
                    engine.render(composer, 0);
                    // The visible-handles state is unboxed as a Boolean, so it must hold a
                    // non-null value while the controller is active.
                    if (onEvent.isActive() && (Boolean) onEvent.handlesVisible.getValue()) {
                        final SelectionRange selection = onEvent.currentSelection();
                        // A null selection, or one whose start and end anchors are equal, gets no
                        // handles and falls through to the empty group below.
                        if (selection == null ? false : !Equality.areEqual(selection.start, selection.end)) {
                            composer.startGroup(-1736224054);
                            // The selection is read a second time; if it is null now, an empty
                            // group is emitted in place of the handles.
                            final SelectionRange current = onEvent.currentSelection();
                            if (current == null) {
                                composer.startGroup(2011629175);
                                composer.endGroup(false);
                            }
                            else {
                                composer.startGroup(2011629176);
                                composer.startGroup(-1736222526);
                                // One handle for the selection start, one for its end
                                final List handles = Builders.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
                                final int size = handles.size();
                                // Runs twice, once per flag: true stands for the start handle and
                                // false for the end handle, and every per-handle choice below
                                // branches on it.
                                for (int index = 0; index < size; index++) {
                                    final boolean flag = (Boolean) handles.get(index);
                                    // The drag observer is rebuilt only when this handle's flag
                                    // changed since the last composition or nothing has been
                                    // remembered yet; otherwise the stored one is reused.
                                    final boolean g = composer.changed(flag);
                                    Object observer = composer.rememberedValue();
                                    final EmptyMarker empty = RememberKeys.EMPTY;
                                    if (g || observer == empty) {
                                        observer = new HandleDragObserver(flag, onEvent);
                                        composer.updateRememberedValue(observer);
                                    }
                                    final DragObserver dragObserver = (DragObserver) observer;
                                    final boolean g2 = composer.changed(flag);
                                    Object offsetSource = composer.rememberedValue();
                                    if (g2 || offsetSource == empty) {
                                        // The start handle gets offset source kind 1 and the end
                                        // handle kind 0, each remembered under the same rule as
                                        // the observer.
                                        offsetSource = flag ? new HandleOffsetSource(onEvent, 1) : new HandleOffsetSource(onEvent, 0);
                                        composer.updateRememberedValue(offsetSource);
                                    }
                                    final ResourceProvider provider = (ResourceProvider) offsetSource;
                                    // The direction comes from the selection captured before the
                                    // loop, not from the fresh read used for the line height.
                                    final TextDir direction = flag ? current.start.direction : current.end.direction;
                                    // The line height at the handle's anchor comes from a fresh
                                    // read of the selection and that anchor's layout. It falls
                                    // back to 0 when the selection, the layout holder or the
                                    // layout itself is missing.
                                    float lineHeight;
                                    if (flag) {
                                        final SelectionRange latest = onEvent.currentSelection();
                                        if (latest != null) {
                                            final SelectionAnchor anchor = latest.start;
                                            final LayoutHolder holder = onEvent.layoutFor(anchor);
                                            if (holder != null) {
                                                final int offset = anchor.offset;
                                                // The holder's layout may yield null, so it is
                                                // checked before the height is measured.
                                                final TextLayout layout = (TextLayout) holder.layout.get();
                                                if (layout != null) {
                                                    lineHeight = LayoutMath.lineHeightAt(layout, offset);
                                                }
                                                else {
                                                    lineHeight = 0.0f;
                                                }
                                            }
                                            else {
                                                lineHeight = 0.0f;
                                            }
                                        }
                                        else {
                                            lineHeight = 0.0f;
                                        }
                                    }
                                    else {
                                        // Mirrors the start branch above, but measures at the end
                                        // anchor.
                                        final SelectionRange latest = onEvent.currentSelection();
                                        if (latest != null) {
                                            final SelectionAnchor anchor = latest.end;
                                            final LayoutHolder holder = onEvent.layoutFor(anchor);
                                            if (holder != null) {
                                                final int offset = anchor.offset;
                                                final TextLayout layout = (TextLayout) holder.layout.get();
                                                if (layout != null) {
                                                    lineHeight = LayoutMath.lineHeightAt(layout, offset);
                                                }
                                                else {
                                                    lineHeight = 0.0f;
                                                }
                                            }
                                            else {
                                                lineHeight = 0.0f;
                                            }
                                        }
                                        else {
                                            lineHeight = 0.0f;
                                        }
                                    }
                                    // A new offset provider wraps the remembered source on every
                                    // pass and is not remembered itself.
                                    final HandleOffsetProvider offsetProvider = new HandleOffsetProvider(provider);
                                    final boolean crossed = current.crossed;
                                    // The pointer handler is keyed on the drag observer's
                                    // identity, so it is rebuilt exactly when a new observer was
                                    // made above.
                                    final boolean h = composer.changedInstance(dragObserver);
                                    Object handler = composer.rememberedValue();
                                    if (h || handler == empty) {
                                        handler = new PointerHandlerFactory(dragObserver, 0);
                                        composer.updateRememberedValue(handler);
                                    }
                                    final PointerInputEventHandler pointerHandler = (PointerInputEventHandler) handler;
                                    // Draws the handle from its offset, flag, direction, crossed
                                    // state and line height, with pointer input keyed on the drag
                                    // observer and driven by the remembered handler.
                                    Toolkit.selectionHandle(offsetProvider, flag, direction, crossed, 0L, lineHeight, PointerModifiers.pointerInput(BaseModifier.EMPTY, dragObserver, pointerHandler), composer, 0);
                                }
                                // Closes the loop group and then the group opened for a non-null
                                // selection.
                                composer.endGroup(false);
                                composer.endGroup(false);
                            }
                            // Closes the outer handles group and returns early, so the empty group
                            // below is emitted only when no handles were drawn.
                            composer.endGroup(false);
                            return unit;
                        }
                    }
                    // An empty group stands in where the handles would go when none are drawn.
                    composer.startGroup(2013602667);
                    composer.endGroup(false);
                }
                else {
                    // The composer chose not to run the body, so the whole group is skipped.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
