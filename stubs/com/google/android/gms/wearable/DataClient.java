// Stand-in for Play services wearable's DataClient (com.google.android.gms.wearable, not served), under
// the name the watch helper calls: putDataItem hands on to the shrunk data client WatchSync uses (pq6).
package com.google.android.gms.wearable;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import unnamed.pq6;
import unnamed.z62;

public final class DataClient {
    private final pq6 client;

    DataClient(Context context) {
        this.client = new pq6(context, z62.c);
    }

    /** Stores the item in the data layer; the task has the stored content. */
    public Task<DataMap> putDataItem(PutDataRequest request) {
        return client.c(request);
    }
}
