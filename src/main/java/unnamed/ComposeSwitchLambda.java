/*
 * Packs many unrelated two-argument callbacks into one Function2. The caseId fixed at construction
 * selects which branch invoke runs, and captured supplies that branch's context object, cast to
 * the type the branch expects. Most branches are composable bodies that receive a Composer and an
 * int of flags and either emit UI or skip their group. Others compare rectangles, handle pointer
 * drags, build sheet anchors, validate lists for saving, notify observers or start queue work on a
 * service. invoke keeps no state of its own between calls, and a caseId whose captured, receiver
 * or param has the wrong type fails with ClassCastException.
 */
package unnamed;

import android.graphics.RectF;

import io.eltavan.android.MainActivity;
import io.eltavan.android.PlaybackService;
import io.eltavan.ui.UiController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;

/**
 * Immutable pairing of a branch selector with its context; both fields are final and are set only
 * in the constructors.
 */
public final class ComposeSwitchLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and any other value falls
     * to the default branch, which renders Screens.content for a UiController.
     */
    public final int caseId;
    /**
     * Context object for the chosen branch. Its required type differs by case, for example
     * RectPredicate for case 0 or PlaybackService for case 28.
     */
    public final Object captured;

    // The first argument is not used; the case id is taken from the second one.
    public ComposeSwitchLambda(int ignored, int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    /**
     * Stores caseId and captured without checking that captured suits the case; a mismatch only
     * surfaces when invoke casts it.
     */
    public ComposeSwitchLambda(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object receiver, Object param) {
        // Default return value, null. Cases 3, 14, 19 and 21 can return it unchanged.
        Object result = null;
        // Only case 27 uses this; it stays 0 when the focused item fits inside the viewport.
        float overflow = 0.0F;
        // Loop counter for case 14; it remains 0 in every other case.
        int index = 0;
        switch (caseId) {
            case 0: {
                // The rule's own caseId selects the test: 28 means the rectangles overlap, and any
                // other value means the second contains the first's center.
                RectPredicate rule = (RectPredicate) captured;
                RectF first = (RectF) receiver;
                RectF second = (RectF) param;
                // Both RectF values are converted to BoundsRect first, so the tests run on that
                // type's overlaps, contains and center.
                BoundsRect firstRect = ResultChecks.toBounds(first);
                BoundsRect secondRect = ResultChecks.toBounds(second);
                boolean matches;
                switch (rule.caseId) {
                    case 28:
                        matches = firstRect.overlaps(secondRect);
                        break;
                    default:
                        // Only the center of the first rectangle is tested here, so the first may
                        // stick partly outside the second and still match.
                        matches = secondRect.contains(firstRect.center());
                        break;
                }
                // Returned as a boxed Boolean, not Unit.
                return matches;
            }
            case 1: {
                OffsetAccumulator accumulator = (OffsetAccumulator) captured;
                PointerInputChange snapshot = (PointerInputChange) receiver;
                float delta = (Float) param;
                // The drag is consumed only while moving forward or while there is accumulated
                // offset to give back. For example, delta -3 with current 0 is ignored and left
                // unconsumed, while delta -3 with current 5 is consumed and applied.
                if (delta > 0.0F || accumulator.current > 0.0F) {
                    snapshot.consume();
                    accumulator.apply(delta);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ItemHolder itemHolder = (ItemHolder) captured;
                Composer composer = (Composer) receiver;
                int flags = (Integer) param;
                // Bit 0 of flags and whether the low two bits equal 2 go to shouldExecute. For
                // example, flags 2 makes the second argument false. When shouldExecute returns
                // false, nothing is emitted and skipToGroupEnd keeps the earlier output. The
                // composable cases below repeat this same gate.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The title is the itemTitleFormat string with the resolved label string as
                    // its only argument, drawn in the current content color.
                    TextComposable.text(StringResources.formatString((RemoteCall) Typography.itemTitleFormat.getValue(),
                                    new Object[]{StringResources.string(itemHolder.label, composer, 0)}, composer), null,
                            LocalContentColor.current(composer), 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                TimerState timerState = (TimerState) captured;
                Long value = (Long) param;
                // The value passes through when NullableValueD.accepts approves it for timerState;
                // otherwise null is returned.
                return NullableValueD.accepts(timerState, value.longValue()) ? value : result;
            }
            case 4: {
                CallbackHub hub = (CallbackHub) captured;
                // The three instanceof checks are independent, so an object that is both a
                // Listener and an Event is registered and then also handled.
                if (param instanceof Listener) {
                    Listener listener = (Listener) param;
                    // The listener set in hub.extra is created lazily on the first Listener. After
                    // that, each listener is both recorded there and registered with the Notifier
                    // in hub.primary.
                    MutableScatterSet set = (MutableScatterSet) hub.extra;
                    if (set == null) {
                        MutableScatterSet empty = Defaults.EMPTY;
                        set = new MutableScatterSet();
                        hub.extra = set;
                    }
                    set.add(listener);
                    ((Notifier) hub.primary).register(listener);
                }
                if (param instanceof Event) {
                    hub.handleEvent((Event) param);
                }
                if (param instanceof Disposable) {
                    ((Disposable) param).dispose();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                LoaderHolder loaderData = (LoaderHolder) captured;
                Composer composer = (Composer) receiver;
                // Delegates rendering to loaderContent with changed flags derived from 1 by
                // updateChangedFlags. Cases 11, 13, 15 and 18 and the default branch follow the
                // same pattern.
                CoroutineLauncher.loaderContent(loaderData, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                TextItem textItem = (TextItem) captured;
                Composer composer = (Composer) receiver;
                // The text is read inside a replace group that is ended at once. This branch
                // returns the String itself, not Unit.
                composer.startReplaceGroup(666084174);
                String text = textItem.text;
                composer.end(false);
                return text;
            }
            case 7: {
                CallbackHub hub = (CallbackHub) captured;
                // hub.primary holds the list state and hub.secondary holds the selected string.
                Pair2 itemsState = (Pair2) hub.primary;
                Composer composer = (Composer) receiver;
                int flags = (Integer) param;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The non-empty and empty shapes each open a group under their own key. The
                    // empty branch opens and closes its group with nothing inside.
                    if (!((List) itemsState.getValue()).isEmpty()) {
                        composer.startReplaceGroup(1491559862);
                        List list = (List) itemsState.getValue();
                        String selected = (String) ((Pair2) hub.secondary).getValue();
                        boolean changed = composer.changedInstance(hub);
                        // The SelectAction is rebuilt only when hub changes or the slot still
                        // holds ComposerDefaults.EMPTY, so recompositions reuse one handler
                        // instance.
                        Object itemHandler = composer.rememberedValue();
                        if (changed || itemHandler == ComposerDefaults.EMPTY) {
                            itemHandler = new SelectAction(hub, 0);
                            composer.updateRememberedValue(itemHandler);
                        }
                        // Shows the list with the current selection, then a divider colored from
                        // the theme.
                        ListSection.show(list, selected, (Callback) itemHandler, composer, 0);
                        ComposableLambda.showDivider(null, 0.0F, ThemeProvider.current(composer).divider, composer, 0, 3);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1491850084);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                TrackInfo trackInfo = (TrackInfo) captured;
                Composer composer = (Composer) receiver;
                int flags = (Integer) param;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : index != 0)) {
                    // Joins the formatted title, the description and the formatted time, with a
                    // middle dot and an em dash as separators.
                    TextComposable.text(Formatters.formatTitle(trackInfo.name) + " \u00b7 "
                                    + Formatters.describe(trackInfo, composer) + " \u2014 "
                                    + FontDefaults.formatTime(trackInfo.time, composer), null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ArtistInfo artistInfo = (ArtistInfo) captured;
                Composer composer = (Composer) receiver;
                int flags = (Integer) param;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : index != 0)) {
                    // The detail is formatted through detailFormat and drawn at 14 sp in the
                    // theme's secondary text color.
                    String text = StringResources.formatString((RemoteCall) Typography.detailFormat.getValue(),
                            new Object[]{artistInfo.detail}, composer);
                    long fontSize = TextUnits.sp(14);
                    long color = ThemeProvider.current(composer).secondaryText;
                    TextStyle style = new TextStyle(color, fontSize, null, 0L, 0, 0L, 16777212);
                    TextComposable.text(text, PaddingUtil.G(Modifier.a, 24.0F, 16.0F), 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                SubtitleItem subtitleItem = (SubtitleItem) captured;
                Composer composer = (Composer) receiver;
                int flags = (Integer) param;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : index != 0)) {
                    // The subtitle text is drawn in the theme's secondary text color.
                    TextComposable.text(subtitleItem.text, null, ThemeProvider.current(composer).secondaryText, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                StepHolder stepHolder = (StepHolder) captured;
                Composer composer = (Composer) receiver;
                StepViews.stepContent(stepHolder, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) receiver;
                int flags = (Integer) param;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : index != 0)) {
                    throw null;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 13: {
                DrawerHolder drawerHolder = (DrawerHolder) captured;
                Composer composer = (Composer) receiver;
                // Unlike the static delegates, this call takes the flags first and the composer
                // second.
                drawerHolder.content(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 14: {
                Function2 producer = (Function2) captured;
                Scope scope = (Scope) receiver;
                // The producer builds the list to save. Each non-null item is checked against the
                // registry; null items, or a null registry, skip the check.
                List list = (List) producer.invoke(scope, param);
                int size = list.size();
                for (; index < size; index++) {
                    Object item = list.get(index);
                    if (item != null) {
                        SaveableRegistry registry = scope.registry;
                        if (registry != null && !registry.canBeSaved(item)) {
                            // Fails on the first item that cannot be saved. For example, an
                            // unsaveable third item X gives "item at index 2 can't be saved: X".
                            String message = ("item at index " + index + " can't be saved: " + item).toString();
                            throw new IllegalArgumentException(message);
                        }
                    }
                }
                // An empty list yields null instead of a list. Otherwise a new ArrayList copy is
                // returned, so later changes to the producer's list do not reach it.
                return !list.isEmpty() ? new ArrayList<>(list) : result;
            }
            case 15: {
                PageItem thumbnailColorHolder = (PageItem) captured;
                Composer composer = (Composer) receiver;
                // Delegates to showVideoDetails using the same changed-flags pattern as the other
                // delegating cases.
                ComposeHelpers.showVideoDetails(thumbnailColorHolder, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                ScaleAnimator animator = (ScaleAnimator) captured;
                // Hands the offset to the animator in its packed long form.
                animator.onDelta(((androidx.compose.ui.geometry.Offset) param).getPackedValue());
                return Unit.INSTANCE;
            }
            case 17: {
                MainActivity activity = (MainActivity) captured;
                Composer composer = (Composer) receiver;
                int flags = (Integer) param;
                int stableFlags = MainActivity.NONE;
                Unit unit = Unit.INSTANCE;
                // Each remember step below reads rememberedValue and stores a value only when the
                // slot is empty or a key changed. Successive reads return successive slots, as
                // sessionSlot and errorSlot show, so the order of reads must match on every pass.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.startReplaceGroup(-1458262657);
                    composer.end(false);
                    Object sessionSlot = composer.rememberedValue();
                    EmptyMarker empty = ComposerDefaults.EMPTY;
                    if (sessionSlot == empty) {
                        // The session and error states both start as null; the startup effect
                        // receives both of them.
                        sessionSlot = StateFactory.mutableStateOf(null);
                        composer.updateRememberedValue(sessionSlot);
                    }
                    MutableValue sessionState = (MutableValue) sessionSlot;
                    Object errorSlot = composer.rememberedValue();
                    if (errorSlot == empty) {
                        errorSlot = StateFactory.mutableStateOf(null);
                        composer.updateRememberedValue(errorSlot);
                    }
                    MutableValue errorState = (MutableValue) errorSlot;
                    boolean activityChanged = composer.changedInstance(activity);
                    Object initEffect = composer.rememberedValue();
                    if (activityChanged || initEffect == empty) {
                        initEffect = new ActivityEffect(activity, sessionState, errorState, null, 22, false);
                        composer.updateRememberedValue(initEffect);
                    }
                    // The effects in this case take what they react to as their last argument: the
                    // constant Unit here, then the session, the screen state and the grant flag.
                    Effects.launchedEffect((Function2) initEffect, composer, unit);
                    // Screen priority: an error message wins, then a missing session shows the
                    // loading content, and otherwise the app root is shown. Each of the three gets
                    // its own group key.
                    if ((String) errorState.getValue() != null) {
                        composer.startReplaceGroup(2031191804);
                        StartupScreens.shell(ComposableLambda.composableLambda(52420742, new StateLambda(errorState, 2),
                                composer), composer, 6);
                        composer.end(false);
                    } else if ((SessionData) sessionState.getValue() == null) {
                        composer.startReplaceGroup(2031195690);
                        StartupScreens.shell(SharedLambdas.LOADING_CONTENT, composer, 6);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1457366230);
                        SessionData session = (SessionData) sessionState.getValue();
                        boolean sessionChanged = composer.changedInstance(activity);
                        Object sessionEffect = composer.rememberedValue();
                        if (sessionChanged || sessionEffect == empty) {
                            sessionEffect = new SessionEffect(activity, sessionState, null, 0);
                            composer.updateRememberedValue(sessionEffect);
                        }
                        // The session effect is tied to the current session value and is rebuilt
                        // when the activity instance changes.
                        Effects.launchedEffect((Function2) sessionEffect, composer, session);
                        ProvidableLocal rootLocal = AppRoot.LOCAL;
                        Object[] inputs = new Object[0];
                        Object initializer = composer.rememberedValue();
                        if (initializer == empty) {
                            initializer = new StateInitializer(7);
                            composer.updateRememberedValue(initializer);
                        }
                        // savedState comes from rememberSaveable with no inputs and a
                        // StateInitializer. The navigation effect receives it together with the
                        // current screen value.
                        MutableValue savedState = (MutableValue) StateHelpers.rememberSaveable(inputs,
                                (Action) initializer, composer, 48);
                        Object navigation = activity.screenState.getValue();
                        boolean navigationChanged = composer.changedInstance(activity) | composer.changed(savedState);
                        Object navigationEffect = composer.rememberedValue();
                        if (navigationChanged || navigationEffect == empty) {
                            navigationEffect = new SessionEffect(activity, savedState, null, 1);
                            composer.updateRememberedValue(navigationEffect);
                        }
                        Effects.launchedEffect((Function2) navigationEffect, composer, navigation);
                        SessionData currentSession = (SessionData) sessionState.getValue();
                        AppRoot.content(currentSession, savedState, composer, 8);
                        composer.end(false);
                    }
                    // The notification prompt and update dialog are composed after the screen
                    // content, whichever screen branch ran.
                    Boolean granted = (Boolean) activity.notificationsEnabled.getValue();
                    boolean isGranted = granted;
                    boolean grantChanged = composer.changedFlag(isGranted) | composer.changedInstance(activity);
                    Object notificationEffect = composer.rememberedValue();
                    if (grantChanged || notificationEffect == empty) {
                        notificationEffect = new NotificationEffect(isGranted, activity, null);
                        composer.updateRememberedValue(notificationEffect);
                    }
                    Effects.launchedEffect((Function2) notificationEffect, composer, granted);
                    // The settings opener is a remembered function reference to
                    // openAppNotificationSettings, rebuilt only when the activity instance
                    // changes.
                    if (!isGranted) {
                        composer.startReplaceGroup(-1456349058);
                        boolean requestChanged = composer.changedInstance(activity);
                        Object request = composer.rememberedValue();
                        if (requestChanged || request == empty) {
                            request = new MethodRef(0, activity, MainActivity.class, "openAppNotificationSettings",
                                    "openAppNotificationSettings()V", 0, 0, 4);
                            composer.updateRememberedValue(request);
                        }
                        StartupScreens.notificationAccessPrompt((Action) (FunctionReference) request, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1456255841);
                        composer.end(false);
                    }
                    UpdateOffer update = (UpdateOffer) activity.pendingFile.getValue();
                    // A null pendingFile shows nothing. Otherwise the dialog gets remembered
                    // confirm and dismiss handlers that are tied to the activity.
                    if (update == null) {
                        composer.startReplaceGroup(-1456207048);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1456207047);
                        boolean confirmChanged = composer.changedInstance(activity);
                        Object onConfirm = composer.rememberedValue();
                        if (confirmChanged || onConfirm == empty) {
                            onConfirm = new ActivityCallback(20, activity);
                            composer.updateRememberedValue(onConfirm);
                        }
                        Callback confirm = (Callback) onConfirm;
                        boolean dismissChanged = composer.changedInstance(activity);
                        Object onDismiss = composer.rememberedValue();
                        if (dismissChanged || onDismiss == empty) {
                            onDismiss = new ActivityAction(26, activity);
                            composer.updateRememberedValue(onDismiss);
                        }
                        StartupScreens.updateDialog(update, confirm, (Action) onDismiss, composer, 0);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ContentHolder contentHolder = (ContentHolder) captured;
                Composer composer = (Composer) receiver;
                contentHolder.content(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 19: {
                SheetValue partial = SheetValue.PartiallyExpanded;
                SheetValue target = SheetValue.Expanded;
                SheetState sheetState = (SheetState) captured;
                SizeValue size = (SizeValue) receiver;
                // fullHeight is derived from the constraints by Constraints.g, and Hidden sits at
                // that full offset.
                float fullHeight = Constraints.g(((Constraints) param).value);
                Map map = new LinkedHashMap<>();
                SheetValue hidden = SheetValue.Hidden;
                map.put(hidden, fullHeight);
                // The low 32 bits of size.packed serve as the sheet height.
                float sheetHeight = (int) (size.packed & 0xffffffffL);
                float halfHeight = fullHeight / 2.0F;
                // Worked example: fullHeight 1000 and sheet height 700 give Hidden at 1000,
                // PartiallyExpanded at 500 (700 is over 500 and sheetState.b() is false) and
                // Expanded at 300. A sheet of 400 gets no partial anchor, and a height of 0 gets
                // no Expanded anchor.
                if (sheetHeight > halfHeight && !sheetState.b()) {
                    map.put(partial, halfHeight);
                }
                int height = (int) (size.packed & 0xffffffffL);
                if (height != 0) {
                    // Clamped at 0, so a sheet taller than the space gets offset 0; for example,
                    // height 1200 in 1000 gives 0.
                    map.put(target, Math.max(0.0F, fullHeight - height));
                }
                AnchorMap anchors = new AnchorMap(map);
                // Ordinal 0 maps to Hidden. Ordinal 1 keeps Expanded if it is anchored, else
                // Hidden. Ordinal 2 keeps PartiallyExpanded if anchored, else Expanded, else
                // Hidden. Any other ordinal ends in noWhenBranch and returns null.
                int ordinal = sheetState.real.getCurrentValue().ordinal();
                // Pick the closest anchor that exists for the current sheet value.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.noWhenBranch();
                            return result;
                        }
                        if (!map.containsKey(partial)) {
                            if (map.containsKey(target)) {
                                partial = target;
                            } else {
                                partial = hidden;
                            }
                        }
                        target = partial;
                    } else if (!map.containsKey(target)) {
                        target = hidden;
                    }
                } else {
                    target = hidden;
                }
                // Returns the anchor map together with the value the sheet should settle on.
                result = new Pair(anchors, target);
                return result;
            }
            case 20: {
                ApplyObserverRegistry registry = (ApplyObserverRegistry) captured;
                Set set = (Set) receiver;
                // Everything below runs under registry.lock, so reading the pending set, resuming
                // waiters and clearing them happen as one step for other holders of that lock.
                synchronized (registry.lock) {
                    ScatterSet pending = registry.pendingSet;
                    // The callback is run once through runTracked and is then fed every pending
                    // element.
                    ElementCallback callback = new ElementCallback(set, 12, registry);
                    SharedLambdas.runTracked(1, callback);
                    // Walk the occupied slots of the packed set, eight metadata bytes per word.
                    Object[] elements = pending.elements;
                    long[] metadata = pending.metadata;
                    // lastWord is metadata.length - 2, so a metadata array shorter than two words
                    // skips the scan entirely.
                    int lastWord = metadata.length - 2;
                    if (lastWord >= 0) {
                        int word = 0;
                        while (true) {
                            long slots = metadata[word];
                            // A word whose masked value equals the constant is skipped without
                            // visiting its bytes; any other word has its bytes examined one at a
                            // time.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for every word before lastWord and 7 for lastWord.
                                // For example, with lastWord 2, word 0 gives ~(-2) = 1 and 1 >>>
                                // 31 = 0, so count is 8. Word 2 gives ~0 = -1 and -1 >>> 31 = 1,
                                // so count is 7.
                                int count = 8 - (~(word - lastWord) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A low byte under 128 (high bit clear) marks an occupied
                                    // slot; its element sits at index word * 8 + slot.
                                    if ((slots & 0xffL) < 128L) {
                                        callback.accept(elements[(word << 3) + slot]);
                                    }
                                    slots >>= 8;
                                }
                                // A short count only happens on lastWord, so the walk ends there.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (word == lastWord) {
                                break;
                            }
                            word++;
                        }
                    }
                    // The waiters set is walked with the same slot scan, and each occupied entry
                    // is resumed with Unit.
                    MutableScatterSet waiters = registry.waiters;
                    Object[] waiterElements = waiters.elements;
                    long[] waiterMetadata = waiters.metadata;
                    int lastWaiterWord = waiterMetadata.length - 2;
                    if (lastWaiterWord >= 0) {
                        int word = 0;
                        while (true) {
                            long slots = waiterMetadata[word];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(word - lastWaiterWord) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((Waiter) waiterElements[(word << 3) + slot]).resume(Unit.INSTANCE);
                                    }
                                    slots >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (word == lastWaiterWord) {
                                break;
                            }
                            word++;
                        }
                    }
                    // Cleared only after the walk, so every waiter present at that point is
                    // resumed in this call before removal.
                    registry.waiters.clear();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                DisplayOption option = (DisplayOption) captured;
                Composer composer = (Composer) receiver;
                int flags = (Integer) param;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Ordinals 0, 1 and 2 pick the default, alternate and extra labels. Any other
                    // ordinal calls noWhenBranch and returns null without drawing.
                    int ordinal = option.ordinal();
                    RemoteCall label;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Errors.noWhenBranch();
                                return result;
                            }
                            label = (RemoteCall) ModeStrings.optionExtraLabel.getValue();
                        } else {
                            label = (RemoteCall) ModeStrings.optionAlternateLabel.getValue();
                        }
                    } else {
                        label = (RemoteCall) ModeStrings.optionDefaultLabel.getValue();
                    }
                    TextComposable.text(StringResources.string(label, composer, 0), null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 22: {
                UriHandlerRef host = (UriHandlerRef) captured;
                Composer composer = (Composer) receiver;
                int flags = (Integer) param;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier modifier = Modifier.a;
                    ViewModelRef padded = PaddingUtil.G(
                            SizeKt.c(modifier, 1.0F), 24.0F, 20.0F);
                    // The column's children are spaced 16 apart vertically.
                    Arrangement.Vertical spaced = ColumnArrangementsKt.spacedVertically(16.0F);
                    ColumnMeasurePolicy policy = ColumnPolicies.measurePolicy(spaced,
                            Alignments.f0, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocalMap();
                    ViewModelRef materialized = ViewFindersKt.M(composer, padded);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    // The node is created when composer.inserting is true and reused otherwise.
                    // The setters then apply the measure policy, local map, key hash, attach hook
                    // and modifier in that order. end(true) further down closes the node after
                    // both texts are emitted inside it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                    NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, boxedKeyHash);
                    NodeUpdater.applyHook(composer, NodeSetters.APPLY_ON_ATTACH);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    String header = StringResources.string((RemoteCall) SettingsStrings.headerLabel.getValue(), composer, 0);
                    long headerSize = TextUnits.sp(14);
                    long lineHeight = TextUnits.sp(20);
                    long headerColor = ThemeProvider.current(composer).secondaryText;
                    // The header text is drawn at 14 sp with a 20 sp line height in the secondary
                    // text color.
                    TextComposable.text(header, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            new TextStyle(headerColor, headerSize, null, 0L, 0, lineHeight, 16646140), composer, 0, 0,
                            131070);
                    String action = StringResources.string((RemoteCall) SettingsStrings.actionLabel.getValue(), composer, 0);
                    long actionSize = TextUnits.sp(14);
                    FontWeight weight = FontWeight.W;
                    long actionColor = ThemeProvider.current(composer).accent;
                    TextStyle actionStyle = new TextStyle(actionColor, actionSize, weight, 0L, 0, 0L, 16777208);
                    // The click handler is a BannerClick remembered per host. It is attached
                    // through ComposableLambda.clickable to the action text, which is drawn at 14
                    // sp in the accent color.
                    boolean hostChanged = composer.changedInstance(host);
                    Object onClick = composer.rememberedValue();
                    if (hostChanged || onClick == ComposerDefaults.EMPTY) {
                        onClick = new BannerClick(host, 2);
                        composer.updateRememberedValue(onClick);
                    }
                    TextComposable.text(action, ComposableLambda.clickable(modifier, false, null, null, (Action) onClick, 15),
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, actionStyle, composer, 0, 0, 131068);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                VectorIcon iconSource = (VectorIcon) captured;
                Composer composer = (Composer) receiver;
                int flags = (Integer) param;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : index != 0)) {
                    // Draws iconSource without a description, tinted with the theme's iconTint.
                    IconViews.icon(iconSource, null, SizeKt.j(Modifier.a, 20.0F),
                            ThemeProvider.current(composer).iconTint, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ListController controller = (ListController) captured;
                int from = (Integer) receiver;
                int to = (Integer) param;
                // The adapter move happens before invalidate(true), so the invalidation runs after
                // the order has changed.
                controller.adapter.moveItem(from, to);
                controller.invalidate(true);
                return Unit.INSTANCE;
            }
            case 25: {
                LabelItem labelItem = (LabelItem) captured;
                Composer composer = (Composer) receiver;
                int flags = (Integer) param;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : index != 0)) {
                    TextComposable.text(labelItem.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                androidx.compose.runtime.State toggle = (androidx.compose.runtime.State) captured;
                Composer composer = (Composer) receiver;
                int flags = (Integer) param;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The icon and its label both follow toggle.active: the pause icon with
                    // activeLabel when true, and the inactive icon with inactiveLabel otherwise.
                    IconViews.icon(((ToggleState) toggle.getValue()).active ? ComposeHelpers.getPauseIcon() : StateHelpers.inactiveIcon(),
                            StringResources.string(((ToggleState) toggle.getValue()).active
                                    ? (RemoteCall) PlaybackStrings.activeLabel.getValue()
                                    : (RemoteCall) PlaybackStrings.inactiveLabel.getValue(), composer, 0),
                            null, ThemeProvider.current(composer).iconTint, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ScrollTracker tracker = (ScrollTracker) captured;
                PointerInputChange snapshot = (PointerInputChange) receiver;
                androidx.compose.ui.geometry.Offset delta = (androidx.compose.ui.geometry.Offset) param;
                snapshot.consume();
                // The low 32 bits of the packed offset are reinterpreted as a float and used as
                // the vertical delta.
                float deltaY = Float.intBitsToFloat((int) (delta.getPackedValue() & 0xffffffffL));
                FloatState scroll = tracker.scroll;
                float newScroll = scroll.getFloat() + deltaY;
                tracker.scroll.setFloat(newScroll);
                // Clamping happens before the overflow check, and start re-reads scroll, so the
                // check uses the clamped value.
                tracker.clampScroll();
                LazyListItemInfo item = tracker.focusedItem();
                if (item != null) {
                    ViewportInfo viewport = tracker.layoutState.layoutInfo();
                    float itemOffset = item.getOffset();
                    // Worked example: clamped scroll 10, item offset 50 and size 100 give start 60
                    // and end 160. With a viewport of 0 to 150, overflow is 10. With a viewport of
                    // 70 to 200, it is -10. An item lying fully inside leaves it at 0.
                    float start = scroll.getFloat() + itemOffset;
                    float end = item.getSize() + start;
                    float viewportEnd = viewport.viewportEnd;
                    // How far the focused item sticks out of the viewport.
                    if (end > viewportEnd) {
                        overflow = end - viewportEnd;
                    } else {
                        float viewportStart = viewport.viewportStart;
                        if (start < viewportStart) {
                            overflow = start - viewportStart;
                        }
                    }
                    // Written only when a focused item exists; otherwise overscroll keeps its
                    // previous value.
                    tracker.overscroll.setFloat(overflow);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                PlaybackService service = (PlaybackService) captured;
                List queue = (List) receiver;
                int startIndex = (Integer) param;
                PlaybackService.Companion companion = PlaybackService.Companion;
                // Hands queue and startIndex to a SetQueueTask launched in service.serviceScope,
                // instead of running the queue change inside invoke.
                CoroutineLauncher.launch(service.serviceScope, null, new SetQueueTask(service, queue, startIndex, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                UiController controller = (UiController) captured;
                Composer composer = (Composer) receiver;
                // Delegates to Screens.content with the same changed-flags pattern as the other
                // delegating cases.
                Screens.content(controller, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
