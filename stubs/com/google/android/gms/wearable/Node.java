// Stand-in for Play services wearable's Node (com.google.android.gms.wearable, not served): a device
// of the wearable network, such as a paired watch.
package com.google.android.gms.wearable;

public interface Node {
    String getId();

    String getDisplayName();

    boolean isNearby();
}
