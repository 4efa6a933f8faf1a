/*
 * A two-argument function whose behavior is picked by caseIndex, with its eight fields read as
 * different types in each case. Case 0 composes a title bar for the current item and track,
 * keeping its click lambdas in the composer across recompositions. Case 1 composes a controls
 * panel and uses a case 0 instance, holding the same values, as the panel's content. Any other
 * index loads an engine session from a script and closes native handles if loading or the ready
 * callback fails. On success it installs log and event bridges and returns an MseHost.
 */
package unnamed;

import io.eltavan.mse.MseJsEventBridge;
import io.eltavan.mse.MseLogBridge;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The fields hold captured values untyped and each case casts them to its own types, so the object
 * put into each slot must match the case the instance is built for.
 */
public final class MseEngineLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final Object item;
    public final Object track;
    public final Object queue;
    public final Object connection;
    public final Object uiState;
    public final Object onAction;
    public final Object menuAction;
    public final Object titleAction;

    /**
     * This constructor always sets caseIndex to 1, and its argument order differs from the general
     * constructor's, so arguments cannot be moved between the two by position.
     */
    public MseEngineLambda(PlayerUiState uiState, MediaPlayerController connection, ArrayList queue, MediaDetails item,
            TrackInfo track, Function2 onAction, MenuAction menuAction, TitleAction titleAction) {
        caseIndex = 1;
        this.uiState = uiState;
        this.connection = connection;
        this.queue = queue;
        this.item = item;
        this.track = track;
        this.onAction = onAction;
        this.menuAction = menuAction;
        this.titleAction = titleAction;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = caseIndex;
        // Compared with the values composer.P() returns below; a stored value equal to this
        // sentinel forces a new lambda to be built and stored.
        Object empty = ComposerSentinels.a;
        // Stays null unless a handle close is attempted, then holds unit on success or a
        // kotlin.Result.Failure wrapping the close error.
        Object closeResult = null;
        boolean alwaysFalse = false;
        Unit unit = Unit.INSTANCE;
        Object titleActionValue = this.titleAction;
        Object menuActionValue = menuAction;
        Object onActionValue = onAction;
        Object uiStateValue = uiState;
        Object connectionValue = connection;
        Object queueValue = queue;
        Object trackValue = track;
        Object itemValue = item;
        switch (index) {
            case 0:
                {
                    MediaDetails details = (MediaDetails) itemValue;
                    TrackInfo trackInfo = (TrackInfo) trackValue;
                    ArrayList list = (ArrayList) queueValue;
                    MediaPlayerController playerConnection = (MediaPlayerController) connectionValue;
                    PlayerUiState state = (PlayerUiState) uiStateValue;
                    Function2 callback = (Function2) onActionValue;
                    MenuAction action = (MenuAction) menuActionValue;
                    TitleAction titleHandler = (TitleAction) titleActionValue;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The body runs only when composer.S agrees, given bit 0 of changed and
                    // whether its low two bits differ from 2 (changed = 2 passes false); otherwise
                    // composer.V() is called and nothing is emitted.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Metadata values win over the track's own title and artist.
                        TrackMetadata metadata;
                        String title;
                        // The title falls back to trackInfo.getTitle() when details, its metadata
                        // or the metadata title is null, so details == null always gives the
                        // track's own title; the subtitle follows the same rule with artist.
                        if (details == null || (metadata = details.metadata) == null || (title = metadata.title) == null) {
                            title = trackInfo.getTitle();
                        }
                        TrackMetadata subtitleMetadata;
                        String subtitle;
                        if (details == null || (subtitleMetadata = details.metadata) == null
                                || (subtitle = subtitleMetadata.artist) == null) {
                            subtitle = trackInfo.artist;
                        }
                        MediaDetails currentDetails;
                        Function0 onQueueClick;
                        // With an empty queue, TitleBar gets no queue click handler; each branch
                        // opens its own group key through b0 and closes it with p(false).
                        if (list.isEmpty()) {
                            composer.b0(-72433264);
                            composer.p(false);
                            currentDetails = details;
                            onQueueClick = null;
                        } else {
                            composer.b0(-72349812);
                            // The queue lambda is reused from composer.P() unless one of the five
                            // inputs reports a change through composer.h or the stored value is
                            // the sentinel; a new one is stored with composer.l0.
                            boolean invalid = composer.h(details) | composer.h(playerConnection) | composer.h(state)
                                    | composer.h(list) | composer.h(trackInfo);
                            Object remembered = composer.P();
                            if (!invalid && remembered != empty) {
                                currentDetails = details;
                            } else {
                                // currentDetails is assigned inside the argument list, so in both
                                // branches it ends up equal to details.
                                QueueActionLambda queueAction = new QueueActionLambda(currentDetails = details,
                                        playerConnection, state, list, trackInfo, 0);
                                composer.l0(queueAction);
                                remembered = queueAction;
                            }
                            onQueueClick = (Function0) remembered;
                            composer.p(false);
                        }
                        Function0 onActionClick;
                        // Without a callback there is no action click handler; otherwise a
                        // CallbackLambda over callback, title and state is kept and rebuilt when
                        // any of the three reports a change.
                        if (callback == null) {
                            composer.b0(-71682786);
                            composer.p(false);
                            onActionClick = null;
                        } else {
                            composer.b0(-71682785);
                            boolean invalid = composer.f(callback) | composer.f(title) | composer.h(state);
                            Object remembered = composer.P();
                            if (invalid || remembered == empty) {
                                remembered = new CallbackLambda(callback, title, state, 11);
                                composer.l0(remembered);
                            }
                            onActionClick = (Function0) remembered;
                            composer.p(false);
                        }
                        Function0 onTitleClick;
                        // The title click handler is built only when action is non-null; it wraps
                        // title and titleHandler and is rebuilt only when title reports a change
                        // or the stored value is the sentinel.
                        if (action == null) {
                            composer.b0(-71589910);
                            composer.p(false);
                            onTitleClick = null;
                        } else {
                            composer.b0(-71589909);
                            boolean titleChanged = composer.f(title);
                            Object remembered = composer.P();
                            if (titleChanged || remembered == empty) {
                                remembered = new TitleActionLambda(title, titleHandler, 0);
                                composer.l0(remembered);
                            }
                            onTitleClick = (Function0) remembered;
                            composer.p(false);
                        }
                        TrackMetadata labelMetadata;
                        String label;
                        // The label comes from currentDetails' metadata and is null when either is
                        // missing; labelContent is then null too, otherwise it is a composable
                        // lambda keyed -1010748592 wrapping state and the label.
                        if (currentDetails != null && (labelMetadata = currentDetails.metadata) != null) {
                            label = labelMetadata.label;
                        } else {
                            label = null;
                        }
                        IconComposable labelContent;
                        if (label == null) {
                            composer.b0(-71486246);
                            composer.p(false);
                            labelContent = null;
                        } else {
                            composer.b0(-71486245);
                            labelContent = ComposableLambda.F(-1010748592, new ComposableContentLambda(state, 11, label), composer);
                            composer.p(false);
                        }
                        // Any of the three click handlers and the label content may be null here.
                        BoxKt.TitleBar(title, subtitle, onQueueClick, onActionClick, onTitleClick, labelContent, composer, 0, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    PlayerUiState state = (PlayerUiState) uiStateValue;
                    ControlsState controls = (ControlsState) state.controls;
                    MediaPlayerController playerConnection = (MediaPlayerController) connectionValue;
                    ArrayList list = (ArrayList) queueValue;
                    MediaDetails details = (MediaDetails) itemValue;
                    TrackInfo trackInfo = (TrackInfo) trackValue;
                    Function2 callback = (Function2) onActionValue;
                    MenuAction action = (MenuAction) menuActionValue;
                    TitleAction titleHandler = (TitleAction) titleActionValue;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Same skip check as case 0; the ternary yields the same boolean as (changed &
                    // 3) != 2.
                    if (composer.S(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        PlayerStatus playback = controls.playback;
                        // The controls callback is a StateMachineFunction kept across
                        // recompositions and rebuilt when the queue, details, connection, state or
                        // track reports a change, or when the stored value is the sentinel.
                        boolean invalid = composer.h(list) | composer.h(details) | composer.h(playerConnection)
                                | composer.h(state) | composer.h(trackInfo);
                        Object remembered = composer.P();
                        MediaDetails currentDetails;
                        ArrayList currentList;
                        PlayerUiState currentState;
                        MediaPlayerController currentConnection;
                        if (!invalid && remembered != empty) {
                            currentDetails = details;
                            currentList = list;
                            currentState = state;
                            currentConnection = playerConnection;
                        } else {
                            TrackInfo sameTrack;
                            StateMachineFunction onControl = new StateMachineFunction(currentList = list,
                                    currentDetails = details, currentConnection = playerConnection,
                                    currentState = state, sameTrack = trackInfo, 3);
                            trackInfo = sameTrack;
                            composer.l0(onControl);
                            remembered = onControl;
                        }
                        MediaPlayerController controlsConnection;
                        // The panel content is a case 0 MseEngineLambda built with the general
                        // constructor, so its arguments must follow field order: item, track,
                        // queue, connection, uiState, onAction, menuAction, titleAction.
                        ControlsKt.ControlsPanel(playback, controlsConnection = currentConnection, null, null, null, null,
                                (ArgCallback) remembered,
                                ComposableLambda.F(-1753109162, new MseEngineLambda(currentDetails, trackInfo, currentList,
                                        controlsConnection, currentState, callback, action, titleHandler, 0), composer),
                                controls.layout, null, false,
                                composer, 12582984, 1596);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    // Here the fields carry engine inputs: item is the session store, track the
                    // logger, queue the storage, connection the HTTP engine, uiState the
                    // resources, onAction the events, menuAction the config and titleAction the
                    // ready callback; first is the scope and second the script.
                    SessionStore settings = (SessionStore) itemValue;
                    TaggedLogger logger = (TaggedLogger) trackValue;
                    EngineStorage storage = (EngineStorage) queueValue;
                    HttpEngine context = (HttpEngine) connectionValue;
                    EngineResources resources = (EngineResources) uiStateValue;
                    EngineEvents events = (EngineEvents) onActionValue;
                    io.eltavan.dynamicengine.EngineConfig config = (io.eltavan.dynamicengine.EngineConfig) menuActionValue;
                    EngineCallback engineCallback = (EngineCallback) titleActionValue;
                    EngineScope scope = (EngineScope) first;
                    String script = (String) second;
                    // getClass() throws NullPointerException for a null scope, script or context
                    // before any loading starts.
                    scope.getClass();
                    script.getClass();
                    context.getClass();
                    // handleRef goes into the event lambda given to the loader; afterwards its
                    // value is read as the handle to close on failure and as the NativeHost in the
                    // returned MseHost, and a null value is skipped when closing.
                    ObjectHolder handleRef = new ObjectHolder();
                    io.eltavan.dynamicengine.EngineSession session;
                    try {
                        EngineSessionDefaults defaults = io.eltavan.dynamicengine.EngineSession.defaults;
                        session = io.eltavan.dynamicengine.EngineLoader.load(10, context, scope, storage,
                                new EngineEventLambda(events, handleRef, config, 15), settings, logger, resources, script);
                    } catch (Throwable e) {
                        // Release the native handle, keeping its failure as a suppressed exception.
                        try {
                            NativeHandle handle = (NativeHandle) handleRef.value;
                            if (handle != null) {
                                handle.close();
                                closeResult = unit;
                            }
                        } catch (Throwable closeError) {
                            closeResult = new kotlin.Result.Failure(closeError);
                        }
                        // The load error is always rethrown; a close error is attached to it with
                        // addSuppressed and never replaces it.
                        Throwable closeError = Results.exceptionOrNull(closeResult);
                        if (closeError != null) {
                            e.addSuppressed(closeError);
                        }
                        throw e;
                    }
                    // If the ready callback fails, session.handle is closed first and then the
                    // handle in handleRef; the second close runs even when the first one failed,
                    // and each close error is added as suppressed before the callback error is
                    // rethrown.
                    try {
                        engineCallback.onEngineReady(session.instance());
                    } catch (Throwable e) {
                        Object sessionCloseResult;
                        try {
                            session.handle.close();
                            sessionCloseResult = unit;
                        } catch (Throwable closeError) {
                            sessionCloseResult = new kotlin.Result.Failure(closeError);
                        }
                        Throwable closeError = Results.exceptionOrNull(sessionCloseResult);
                        if (closeError != null) {
                            e.addSuppressed(closeError);
                        }
                        try {
                            NativeHandle handle = (NativeHandle) handleRef.value;
                            if (handle != null) {
                                handle.close();
                                closeResult = unit;
                            }
                        } catch (Throwable handleError) {
                            closeResult = new kotlin.Result.Failure(handleError);
                        }
                        Throwable handleError = Results.exceptionOrNull(closeResult);
                        if (handleError != null) {
                            e.addSuppressed(handleError);
                        }
                        throw e;
                    }
                    // Bridges are installed only after onEngineReady returned normally, so a
                    // failed start installs neither; the log bridge is set only when a logger was
                    // supplied, using its child logger named mse.
                    if (logger != null) {
                        TaggedLogger mseLogger = logger.child("mse", null);
                        MseLogBridge.INSTANCE.setLogBridge(new LogBridgeAdapter(mseLogger, 1));
                    }
                    // The same Step instance is installed as the JS event bridge and returned
                    // inside the MseHost, together with the session and the held handle.
                    Step eventBridge = new Step(3, session);
                    MseJsEventBridge.INSTANCE.setJsEventBridge(eventBridge);
                    return new MseHost(session, (NativeHost) handleRef.value, eventBridge);
                }
        }
    }

    /**
     * General constructor used by every case; arguments follow field order, with caseIndex last.
     */
    public MseEngineLambda(Object item, Object track, Object queue, Object connection, Object uiState, Object onAction,
            Object menuAction, Object titleAction, int caseIndex) {
        this.caseIndex = caseIndex;
        this.item = item;
        this.track = track;
        this.queue = queue;
        this.connection = connection;
        this.uiState = uiState;
        this.onAction = onAction;
        this.menuAction = menuAction;
        this.titleAction = titleAction;
    }
}
