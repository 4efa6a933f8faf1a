/*
 * Carries two raw counts and computes nothing from them; for example, 512 done of 0 total means
 * bytes arrived but the size is unknown.
 */
package unnamed;

/** A transfer's progress in bytes; a total of 0 or less means the size is not known. */
public final class ByteProgress extends TransferProgress {
    public final long bytesDone;
    public final long bytesTotal;

    public ByteProgress(long bytesDone, long bytesTotal) {
        this.bytesDone = bytesDone;
        this.bytesTotal = bytesTotal;
    }
}
