/*
 * A Runnable whose kind, set at construction, selects one of twelve unrelated deferred actions on
 * target and payload. Examples include completing a future from another, updating a tooltip's
 * transition, attaching a session binder to pending bundles and finishing a sign-in. Each case
 * casts the two fields to the types its kind expects, so a mismatched pair fails with
 * ClassCastException on run. toString describes kind 0 by its completer and uses Object's form for
 * every other kind.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.service.media.MediaBrowserService;
import android.util.Log;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.common.data.DataHolder;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;

import io.eltavan.android.WearListener;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Builds a kind 5 task that dispatches bundle to sessionClient.
     */
    public TaskRunnable(SessionClient sessionClient, String name, Bundle bundle) {
        this.kind = 5;
        this.target = sessionClient;
        this.payload = bundle;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AccountAccessor accountAccessor = null;
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                // Copies the outcome of future into completer.
                Completer completer = (Completer) payload;
                Future future = (Future) target;
                // Fast path: a future that exposes a stored failure fails the completer with it
                // without waiting.
                if (future instanceof InternalFutureFailureAccess) {
                    Throwable failure = FutureUtils.getFailure((InternalFutureFailureAccess) future);
                    if (failure != null) {
                        completer.fail(failure);
                        return;
                    }
                }
                Object result;
                try {
                    // Otherwise waits for the result. An ExecutionException is unwrapped to its
                    // cause, and any other throwable is passed on as is.
                    result = MathFloat.await(future);
                } catch (ExecutionException e) {
                    completer.fail(e.getCause());
                    return;
                } catch (Throwable e) {
                    completer.fail(e);
                    return;
                }
                // Reached only when await returned normally.
                completer.complete(result);
                return;
            case 1:
                TransitionSpec transitionSpec = (TransitionSpec) target;
                ViewHolderState viewHolderState = (ViewHolderState) payload;
                Tooltip tooltip = viewHolderState.tooltip;
                // Any tooltip already shown is dismissed first, if it has a handler.
                if (tooltip != null) {
                    TooltipHandler tooltipHandler = tooltip.handler;
                    if (tooltipHandler != null) {
                        tooltipHandler.dismiss(tooltip);
                    }
                }
                View view = (View) viewHolderState.anchor;
                // The transition is applied only while the anchor view is attached to a window,
                // that is, while it has a non-null window token.
                if (view != null && view.getWindowToken() != null) {
                    // A transition that isn't ready yet is started and recorded only if it has a
                    // target; without a target it is left unrecorded.
                    if (!transitionSpec.isReady()) {
                        if (transitionSpec.target != null) {
                            transitionSpec.start(0, 0, false, false);
                            viewHolderState.transition = transitionSpec;
                        }
                    } else {
                        viewHolderState.transition = transitionSpec;
                    }
                }
                // pending is cleared on every path, whether or not a transition was recorded.
                viewHolderState.pending = null;
                return;
            case 2:
                ((Application) target).unregisterActivityLifecycleCallbacks(
                        (LifecycleObserver) payload);
                return;
            case 3:
                TextState textState = ((TextPresenter) payload).textState;
                // Lazily creates the buffer, as the text insert task does, before adding the span.
                if (textState.buffer == null) {
                    textState.buffer = new TextBuffer();
                }
                textState.buffer.addSpan((TextSpan) target);
                return;
            case 4:
                try {
                    ResultFuture resultFuture = (ResultFuture) payload;
                    // getNow reads the finished output. A CancellationException cancels the result
                    // future without interrupting; an ExecutionException passes its cause to the
                    // completer, if there is one; and pendingCall is cleared in finally for every
                    // outcome.
                    Object value = Futures.getNow((Output) target);
                    CallbackToFutureAdapter.Completer futureCompleter =
                            resultFuture.completer;
                    if (futureCompleter != null) {
                        // With a null completer the value is dropped.
                        futureCompleter.set(value);
                    }
                } catch (CancellationException e) {
                    ((ResultFuture) payload).cancel(false);
                } catch (ExecutionException e) {
                    ResultFuture resultFuture2 = (ResultFuture) payload;
                    Throwable cause = e.getCause();
                    CallbackToFutureAdapter.Completer futureCompleter2 =
                            resultFuture2.completer;
                    if (futureCompleter2 != null) {
                        futureCompleter2.setException(cause);
                    }
                } finally {
                    ((ResultFuture) payload).pendingCall = null;
                }
                return;
            case 5:
                ((SessionClient) target).dispatch((Bundle) payload, null);
                return;
            case 6:
                PendingResult pendingResult = (PendingResult) payload;
                SessionBinder binder = (SessionBinder) target;
                ArrayList bundles = pendingResult.bundles;
                // Each pending bundle gets the session's binder under "extra_session_binder". The
                // list is cleared even when no interface is available, so those bundles are then
                // removed without a binder.
                if (!bundles.isEmpty()) {
                    IInterface sessionInterface = binder.getBinder();
                    if (sessionInterface != null) {
                        for (Bundle bundle : (ArrayList<Bundle>) bundles) {
                            bundle.putBinder("extra_session_binder", sessionInterface.asBinder());
                        }
                    }
                    bundles.clear();
                }
                MediaBrowserService mediaBrowserService = pendingResult.service;
                // getClass() throws NullPointerException when the service is null, before the
                // token is set.
                mediaBrowserService.getClass();
                mediaBrowserService.setSessionToken(binder.token);
                return;
            case 7:
                ((Acceptor) target).accept(payload);
                return;
            case 8:
                ResultSink resultSink = (ResultSink) target;
                try {
                    resultSink.setResult(((Output) payload).get());
                } catch (Exception e) {
                    // Uses the exception's cause when it has one, else the exception itself, and
                    // delivers it as an ExecutionFailure result instead of throwing.
                    Throwable cause = e.getCause();
                    Throwable error = cause != null ? cause : e;
                    resultSink.setResult(new ExecutionFailure(error));
                }
                return;
            case 9:
                SignInRequest signInRequest = (SignInRequest) payload;
                ParcelableResult parcelableResult =
                        (ParcelableResult) target;
                ConnectionStatus connectionStatus = parcelableResult.payload;
                // Code 0 on the result leads on to checking the extras, which must be non-null and
                // carry their own status; any other code goes straight to onError.
                if (connectionStatus.code == 0) {
                    ExtraBundle extraBundle = parcelableResult.extras;
                    FutureUtils.checkNotNull(extraBundle);
                    ConnectionStatus connectionStatus2 = extraBundle.status;
                    if (connectionStatus2.code != 0) {
                        String statusText = String.valueOf(connectionStatus2);
                        Exception exc = new Exception();
                        Log.wtf("SignInCoordinator",
                                "Sign-in succeeded with resolve account failure: ".concat(statusText), exc);
                        signInRequest.listener.onError(connectionStatus2);
                    } else {
                        ConnectionListener connectionListener =
                                signInRequest.listener;
                        IBinder iBinder = extraBundle.binder;
                        if (iBinder != null) {
                            int version = GmsConstants.VERSION;
                            // Uses the binder's local AccountAccessor when the binder lives in
                            // this process, else wraps the binder in a proxy. A null binder leaves
                            // the accessor null.
                            IInterface localInterface =
                                    iBinder
                                            .queryLocalInterface("com.google.android" +
                                                    ".gms.common.internal.IAccountAccessor");
                            if (localInterface instanceof AccountAccessor) {
                                accountAccessor =
                                        (AccountAccessor) localInterface;
                            } else {
                                accountAccessor =
                                        new AccountAccessorProxy(iBinder);
                            }
                        }
                        Set scopes = signInRequest.scopes;
                        // Both accessor and scopes must be non-null. They are stored on the
                        // listener whether or not it is connected, but the client is told only if
                        // it is already connected.
                        if (accountAccessor != null && scopes != null) {
                            connectionListener.accountAccessor =
                                    accountAccessor;
                            connectionListener.scopes = scopes;
                            if (connectionListener.connected) {
                                ((Client) connectionListener.client).onSignInSuccess(
                                        accountAccessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager",
                                    "Received null response from onSignInSuccess",
                                    new Exception());
                            // A missing accessor or missing scopes is reported as
                            // ConnectionStatus(4).
                            connectionListener.onError(new ConnectionStatus(4));
                        }
                    }
                } else {
                    signInRequest.listener.onError(connectionStatus);
                }
                // finish runs after every branch above, on success or error.
                signInRequest.finisher.finish();
                return;
            case 10:
                Dispatcher dispatcher = (Dispatcher) payload;
                // Registration happens under dispatcher.lock, so it doesn't interleave with other
                // code that holds that lock.
                synchronized (dispatcher.lock) {
                    dispatcher.registry.register((Subscription) target);
                }
                return;
            default:
                DataHolder dataHolder = (DataHolder) target;
                int count = dataHolder.W;
                try {
                    WearListener listener = ((TransferHelper) payload).listener;
                } finally {
                    // The data holder is closed in finally, so it is released even if reading the
                    // listener throws.
                    dataHolder.close();
                }
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 prints the class's simple name, followed by one appended node that holds
                // the completer.
                FieldNode fieldNode = new FieldNode(TaskRunnable.class.getSimpleName(), 0);
                Completer completer = (Completer) this.payload;
                ListNode node = new ListNode(7, false);
                ((ListNode) fieldNode.tail).next = node;
                fieldNode.tail = node;
                node.value = completer;
                return fieldNode.toString();
            default:
                return super.toString();
        }
    }

    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public TaskRunnable(int kind, Object payload, Object target, boolean unused) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
