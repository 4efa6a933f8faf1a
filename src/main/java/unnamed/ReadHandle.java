/*
 * Wraps an okio FileHandle. size asks the file on each call, each sourceAt opens a separate source
 * starting at that offset, and close closes the handle itself.
 */
package unnamed;

import java.io.IOException;

import okio.FileHandle;
import okio.Source;

/** okio's FileHandle opened for reading: its size and sources starting at any offset. */
public final class ReadHandle implements AutoCloseable {
    public final FileHandle handle;

    public ReadHandle(FileHandle handle) {
        this.handle = handle;
    }

    public long size() throws IOException {
        return handle.size();
    }

    public Source sourceAt(long offset) throws IOException {
        return handle.source(offset);
    }

    @Override
    public void close() throws IOException {
        handle.close();
    }
}
