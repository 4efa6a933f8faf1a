// Stand-in for Play services wearable's MessageEvent (com.google.android.gms.wearable, not served): a
// message a paired watch sent, its path and its bytes.
package com.google.android.gms.wearable;

public interface MessageEvent {
    String getPath();

    byte[] getData();

    String getSourceNodeId();
}
