// Stand-in for Play services wearable's DataClient (com.google.android.gms.wearable, not served), under
// the name the watch helper calls: putDataItem hands on to the data client WatchSync uses (WearableDataClient).
package com.google.android.gms.wearable;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import unnamed.GoogleApiSettings;
import unnamed.WearableDataClient;

public final class DataClient {
    private final WearableDataClient client;

    DataClient(Context context) {
        this.client = new WearableDataClient(context, GoogleApiSettings.DEFAULT_SETTINGS);
    }

    /** Stores the item in the data layer; the task has the stored content. */
    public Task<DataMap> putDataItem(PutDataRequest request) {
        // The task gives a DataMap here, where Play services gives the stored DataItem.
        return client.putDataItem(request);
    }
}
