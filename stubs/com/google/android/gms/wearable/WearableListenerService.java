// Stand-in for Play services wearable's WearableListenerService (com.google.android.gms.wearable, not
// served): the service Play services starts to hand the app what a paired watch sends. Here the other
// side (a test playing the watch) calls onMessageReceived on the service.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // This is always null here; Play services' service returns its listener binder for the
        // wearable bind action.
        return null;
    }

    /** A message a watch sent to the app, by its path. */
    public void onMessageReceived(MessageEvent event) {
    }
}
