/*
 * Each call fills length bytes of target, starting at offset, either by reading or by peeking.
 */
package unnamed;

/** The input a parser reads from, with a peek position that can be reset. */
public interface SampleInput {
    void readFully(byte[] target, int offset, int length);

    void peekFully(byte[] target, int offset, int length);

    void resetPeekPosition();
}
