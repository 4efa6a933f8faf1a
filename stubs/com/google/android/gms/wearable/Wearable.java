// Stand-in for Play services wearable's Wearable (com.google.android.gms.wearable, not served): the
// data client the watch helper writes its items with, over the in-process data layer (WearDataLayer).
package com.google.android.gms.wearable;

import android.content.Context;

public final class Wearable {
    private Wearable() {
    }

    public static DataClient getDataClient(Context context) {
        return new DataClient(context);
    }
}
