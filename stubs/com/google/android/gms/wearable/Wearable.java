// Stand-in for Play services wearable's Wearable (com.google.android.gms.wearable, not served): the
// data client the watch helper writes its items with, over the in-process data layer (WearDataLayer), and
// the api and options a wearable client is made with.
package com.google.android.gms.wearable;

import android.content.Context;
import com.google.android.gms.common.api.Api;

public final class Wearable {
    /** The api a wearable client is made for. */
    public static final Api<WearableOptions> API = new Api<>();

    private Wearable() {
    }

    public static DataClient getDataClient(Context context) {
        return new DataClient(context);
    }

    /** The options of a wearable client: the defaults, as the builder makes them. */
    public static final class WearableOptions {
        private WearableOptions() {
        }

        public static final class Builder {
            public WearableOptions build() {
                return new WearableOptions();
            }
        }
    }
}
