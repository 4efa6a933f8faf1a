// Stand-in for Play services base's DataHolder (com.google.android.gms.common.data, not served): the rows
// of data items handed to a wearable listener; W is how many there are, and close releases them.
package com.google.android.gms.common.data;

import java.io.Closeable;
import java.util.List;

public final class DataHolder implements Closeable {
    public final int W;
    private List<?> rows;

    public DataHolder(List<?> rows) {
        this.rows = rows;
        this.W = rows.size();
    }

    public boolean isClosed() {
        return rows == null;
    }

    @Override
    public void close() {
        rows = null;
    }
}
