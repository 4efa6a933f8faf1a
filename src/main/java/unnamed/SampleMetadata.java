/*
 * Holds a crypto mode and a key; the key array is kept as passed, not copied, so later writes to
 * it show through.
 */
package unnamed;

/** How a sample is encrypted (a track output's crypto data); the parsers pass it on untouched. */
public final class SampleMetadata {
    public final int cryptoMode;
    public final byte[] encryptionKey;

    public SampleMetadata(int cryptoMode, byte[] encryptionKey) {
        this.cryptoMode = cryptoMode;
        this.encryptionKey = encryptionKey;
    }
}
