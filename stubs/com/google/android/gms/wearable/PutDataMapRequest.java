// Stand-in for Play services wearable's PutDataMapRequest (com.google.android.gms.wearable, not served),
// under the name the watch helper calls: it hands each call on to the shrunk name WatchSync uses (bt4).
package com.google.android.gms.wearable;

import unnamed.bt4;

public final class PutDataMapRequest {
    private final bt4 request;

    private PutDataMapRequest(bt4 request) {
        this.request = request;
    }

    public static PutDataMapRequest create(String path) {
        return new PutDataMapRequest(bt4.b(path));
    }

    public DataMap getDataMap() {
        return request.b;
    }

    public PutDataRequest asPutDataRequest() {
        return request.a();
    }
}
