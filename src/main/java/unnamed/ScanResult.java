/*
 * count is set apart from entries, so it need not equal entries.size().
 */
package unnamed;

import java.util.List;

/** What a device playlist's import found: how many rows it read, and the library songs they matched. */
public final class ScanResult {
    public final int count;
    public final List entries;

    public ScanResult(int count, List entries) {
        this.count = count;
        this.entries = entries;
    }
}
