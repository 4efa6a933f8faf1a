// Stand-in for Play services wearable's PutDataRequest (com.google.android.gms.wearable, not served):
// a data item to write, its path and content; `V` (the shrunk name the app was built with) is its
// sync deadline in milliseconds, 0 meaning urgent.
package com.google.android.gms.wearable;

public final class PutDataRequest {
    private final String path;
    private final DataMap dataMap;

    /** Sync deadline in ms; 0 asks for the item to reach the other nodes at once. */
    public long V = 30 * 60 * 1000L;

    public PutDataRequest(String path, DataMap dataMap) {
        this.path = path;
        this.dataMap = new DataMap(dataMap);
    }

    public String getPath() {
        return path;
    }

    public DataMap getDataMap() {
        return dataMap;
    }

    /** Asks for the item to reach the other nodes at once. */
    public PutDataRequest setUrgent() {
        V = 0L;
        return this;
    }

    public boolean isUrgent() {
        return V == 0L;
    }
}
