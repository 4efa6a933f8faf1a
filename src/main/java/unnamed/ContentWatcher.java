/*
 * Tracks changes to HDMI audio and to the surround-sound setting, and reports each one through
 * onChange. Registration and receiver removal are posted to the handler as ContentWatcherTask
 * runs, so they happen on the handler's thread in the order posted. Once registered, both sources
 * deliver their changes on that thread too.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

/**
 * Watches what the device can send audio to: HDMI audio being plugged in or out, and the global setting for
 * external surround sound. Each change runs onChange on the handler's thread, where all of its work runs.
 */
public final class ContentWatcher {
    /** The setting that tells whether external surround sound is on. */
    public static final Uri watchedUri = Settings.Global.getUriFor("external_surround_sound_enabled");

    public final Context context;
    public final BroadcastReceiver receiver;
    private final Handler handler;
    private final Runnable onChange;
    private final ContentObserver observer;

    public ContentWatcher(Context context, Handler handler, Runnable onChange) {
        // The application context outlives any Activity. The receiver must be registered and
        // unregistered on this same context.
        this.context = context.getApplicationContext();
        this.handler = handler;
        this.onChange = onChange;
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // HDMI audio plug is a sticky broadcast, so registering delivers its last value at
                // once; skipping that one keeps onChange for real changes.
                if (!isInitialStickyBroadcast()) {
                    update();
                }
            }
        };
        // The observer is built on the handler, so onChange already arrives on its thread. It
        // still posts a task, whose action 2 falls through to update.
        this.observer = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange) {
                ContentWatcher.this.handler.post(new ContentWatcherTask(ContentWatcher.this, 2));
            }
        };
    }

    /** Starts watching; call stop once for each start. */
    public void watch() {
        handler.post(new ContentWatcherTask(this, 1));
    }

    public void stop() {
        // The observer is removed at once on the calling thread. The receiver is removed later on
        // the handler, after any start still queued there.
        context.getContentResolver().unregisterContentObserver(observer);
        handler.post(new ContentWatcherTask(this, 0));
    }

    public static void start(ContentWatcher owner) {
        // Passing the handler makes onReceive run on its thread. The null permission means the
        // sender needs no permission.
        owner.context.registerReceiver(owner.receiver, new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG), null, owner.handler);
        // With false, only this exact setting URI is watched, not URIs below it.
        owner.context.getContentResolver().registerContentObserver(watchedUri, false, owner.observer);
    }

    public void update() {
        // Runs onChange on the calling thread; the tasks and the receiver call it on the handler's
        // thread.
        onChange.run();
    }
}
