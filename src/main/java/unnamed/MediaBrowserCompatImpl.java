/*
 * Adds media library browsing to the legacy controller by talking to a framework MediaBrowser
 * service. getLibraryRoot creates a BrowserConnection and keeps it in connections under a null
 * key, where later calls find it. getChildren subscribes through the inherited browserConnection,
 * and sendCustomCommand falls back to a framework custom action for commands the session doesn't
 * list. Results come back as futures that are either handed to callbacks or completed at once with
 * an error. release disconnects every stored connection before the parent releases.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.media3.session.SessionToken;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class MediaBrowserCompatImpl extends LegacyMediaControllerImpl implements BrowserImpl {
    public final HashMap connections = new HashMap();
    public final HashMap subscriptions = new HashMap();
    public final BrowserFacade controller;
    public ExtrasMap sessionState;

    public MediaBrowserCompatImpl(Context context, BrowserFacade controller, SessionToken session2Token, Bundle connectionHints, Looper looper, Resolver listener) {
        super(context, controller, session2Token, connectionHints, looper, listener);
        this.controller = controller;
        this.sessionState = RegularExtrasMap.EMPTY;
    }

    @Override
    public ControllerFacade getController() {
        return this.controller;
    }

    @Override
    public void release() {
        // Disconnects and forgets all connections before the parent release runs.
        for (BrowserConnection connection : (Collection<BrowserConnection>) this.connections.values()) {
            connection.disconnect();
        }
        this.connections.clear();
        super.release();
    }

    @Override
    public CommandSet getAvailableSessionCommands() {
        BrowserConnection connection = this.browserConnection;
        StatePair state = this.controllerState;
        // Without a browser connection, the stored command set is returned unchanged.
        if (connection == null) {
            return (CommandSet) state.second;
        }
        CommandSet current = (CommandSet) state.second;
        // Throws NullPointerException when the state holds no command set.
        current.getClass();
        // Copies the commands into a new set, so adding the browser and extra codes leaves the
        // stored set untouched.
        HashSet hashSet = new HashSet(current.commands);
        for (Object value : Companion.BROWSER_COMMAND_CODES) {
            hashSet.add(new Companion(((Integer) value).intValue()));
        }
        for (Object value2 : Companion.EXTRA_COMMAND_CODES) {
            hashSet.add(new Companion(((Integer) value2).intValue()));
        }
        return new CommandSet(hashSet);
    }

    @Override
    public PendingResult getChildren(int pageSize, String parentId) {
        ControllerFacade facade = this.controller;
        facade.verifyApplicationThread();
        PlayerApi player = facade.impl;
        CommandSet commands = player.isConnected() ? player.getAvailableSessionCommands() : CommandSet.EMPTY;
        // The session must allow command code 50003; otherwise an error result with code -4 is
        // returned at once, and -100 is returned when no browser connection exists.
        if (!commands.containsCode(50003)) {
            return FutureUtils.immediate(BrowseResult.ofError(-4));
        }
        BrowserConnection connection = this.browserConnection;
        if (connection == null) {
            return FutureUtils.immediate(BrowseResult.ofError(-100));
        }
        // Requests page 0 with the caller's page size.
        Bundle bundle = new Bundle();
        bundle.putInt("android.media.browse.extra.PAGE", 0);
        bundle.putInt("android.media.browse.extra.PAGE_SIZE", pageSize);
        ResultFuture future = new ResultFuture();
        HashMap hashMap = this.subscriptions;
        List list = (List) hashMap.get(parentId);
        if (list != null && list.size() > 0) {
            list.get(0).getClass();
            Errors.notImplemented();
            return null;
        } else if (((List) hashMap.get(parentId)) != null && ((List) hashMap.get(parentId)).size() > 0) {
            ((List) hashMap.get(parentId)).get(0).getClass();
            Errors.notImplemented();
            return null;
        } else {
            // The future is passed to SubscriptionCallback and isn't completed by this method
            // itself. TextUtils.isEmpty is true for a null id as well as an empty one, and then
            // Errors.fail is called instead of subscribing.
            SubscriptionCallback callback = new SubscriptionCallback(this, future, parentId);
            if (!TextUtils.isEmpty(parentId)) {
                connection.impl.subscribe(parentId, bundle, callback);
                return future;
            }
            Errors.fail("parentId is empty");
            return null;
        }
    }

    public static MediaItemData buildRootItem(BrowserConnection connection) {
        FrameworkBrowser browser = connection.impl;
        // Builds a browsable, non-playable item whose ID is the service's root and whose extras
        // are a copy of the service's extras.
        String root = browser.mediaBrowser.getRoot();
        MetadataBuilder builder = new MetadataBuilder();
        builder.browsable = Boolean.TRUE;
        builder.mediaType = 20;
        builder.playable = Boolean.FALSE;
        builder.extras = BundleUtils.copy(browser.mediaBrowser.getExtras());
        ItemMetadata metadata = new ItemMetadata(builder);
        ClipSpecBuilder clipBuilder = new ClipSpecBuilder();
        SeqIterator emptyIterator = ImmutableSeq.EMPTY_ITERATOR;
        ArraySeq emptySeq = ArraySeq.EMPTY;
        List emptyList = Collections.EMPTY_LIST;
        ArraySeq emptySeq2 = ArraySeq.EMPTY;
        LiveSpecBuilder liveBuilder = new LiveSpecBuilder();
        RequestInfo requestInfo = RequestInfo.EMPTY;
        // Throws NullPointerException before building when the service returned no root.
        root.getClass();
        return new MediaItemData(root, new ClipSpec(clipBuilder), null, new LiveSpec(liveBuilder), metadata, requestInfo);
    }

    @Override
    public PendingResult getLibraryRoot() {
        ControllerFacade facade = this.controller;
        facade.verifyApplicationThread();
        PlayerApi player = facade.impl;
        // The session must allow code 50000; otherwise error -4 is returned at once.
        if (!(!player.isConnected() ? CommandSet.EMPTY : player.getAvailableSessionCommands()).containsCode(50000)) {
            return FutureUtils.immediate(BrowseResult.ofError(-4));
        }
        ResultFuture future = new ResultFuture();
        HashMap hashMap = this.connections;
        // The connection is kept under a null key; when one exists, the root item is built from it
        // and the future is completed at once.
        BrowserConnection existing = (BrowserConnection) hashMap.get((Object) null);
        if (existing != null) {
            future.set(BrowseResult.ofItem(buildRootItem(existing), (ExtrasMap) null));
            return future;
        }
        Bundle bundle = new Bundle();
        // Asks the service to send no custom browser actions by setting the limit to 0.
        bundle.putInt("androidx.media.utils.MediaBrowserCompat.extras.CUSTOM_BROWSER_ACTION_LIMIT", 0);
        // Reads the component name from the session token; this needs tokenAvailable to be true,
        // since otherwise impl is read from null.
        ComponentName componentName = (tokenAvailable ? this.token : null).impl.getComponentName();
        ConnectionCallback callback = new ConnectionCallback(this, future);
        Context context = this.context;
        BrowserConnection created = new BrowserConnection(context, componentName, callback, bundle);
        // Stores the connection before connecting, so a later call finds it in the map;
        // ConnectionCallback holds the future returned here.
        hashMap.put((Object) null, created);
        LogUtil.debug("MediaBrowserCompat", "Connecting to a MediaBrowserService.");
        created.impl.mediaBrowser.connect();
        return future;
    }

    @Override
    public PendingResult sendCustomCommand(Companion companion, Bundle bundle) {
        BrowserConnection connection = this.browserConnection;
        FrozenSet available = getAvailableSessionCommands().commands;
        companion.getClass();
        // Commands the session already lists go through the parent's path; only the rest become
        // framework custom actions.
        if (available.contains(companion)) {
            return super.sendCustomCommand(companion, bundle);
        }
        // With no browser connection, error code -4 is returned at once.
        if (connection == null) {
            return FutureUtils.immediate(new CommandResult(-4));
        }
        ResultFuture future = new ResultFuture();
        String action = companion.customAction;
        ActionCallback callback = new ActionCallback();
        callback.future = future;
        // TextUtils.isEmpty also covers a null action; in that case Errors.fail is called and null
        // is returned.
        if (TextUtils.isEmpty(action)) {
            Errors.fail("action cannot be empty");
            return null;
        }
        FrameworkBrowser browser = connection.impl;
        // Sending requires a connected browser; otherwise IllegalStateException is thrown.
        if (!browser.mediaBrowser.isConnected()) {
            throw new IllegalStateException("Cannot send a custom action (" + action + ") with extras " + bundle + " because the browser is not connected to the service.");
        }
        ServiceBinderWrapper binder = browser.serviceBinder;
        // Without a service binder the action can't be sent, so a CustomActionUnsupportedTask
        // carrying the same callback is posted on the browser handler, and the future is still
        // returned.
        if (binder == null) {
            LogUtil.warn("MediaBrowserCompat", "The connected service doesn't support sendCustomAction.");
            browser.handler.post(new CustomActionUnsupportedTask(callback, action, bundle));
            return future;
        }
        // The receiver wraps the callback and the browser handler and is converted to a parcelable
        // for the request bundle.
        CustomActionReceiver receiver = new CustomActionReceiver(action, bundle, callback, browser.handler);
        try {
            Messenger messenger = browser.callbacksMessenger;
            // Throws NullPointerException when no callbacks messenger is set.
            messenger.getClass();
            Bundle bundle2 = new Bundle();
            bundle2.putString("data_custom_action", action);
            bundle2.putBundle("data_custom_action_extras", bundle);
            bundle2.putParcelable("data_result_receiver", ParcelConverter.convert(receiver, ParcelableResultReceiver.CREATOR));
            // Sends request code 9 with the action, its extras and the receiver, naming
            // callbacksMessenger as the reply target.
            binder.sendRequest(9, bundle2, messenger);
        } catch (RemoteException e) {
            String s = "Remote error sending a custom action: action=" + action + ", extras=" + bundle;
            synchronized (LogUtil.LOCK) {
                Log.i("MediaBrowserCompat", LogUtil.withThrowable(s, e));
            }
            browser.handler.post(new CustomActionErrorTask(callback, action, bundle));
        }
        return future;
    }
}
