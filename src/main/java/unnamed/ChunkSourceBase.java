/*
 * An abstract base that keeps the spec naming a source and the operations it takes. The array is
 * stored as given, so later changes the caller makes to it show through.
 */
package unnamed;

/** A source of chunks by its spec, with the operations it takes (ProxyChunkSource is one). */
public abstract class ChunkSourceBase {
    public final ChunkSourceSpec spec;
    public final ChunkOperation[] operations;

    protected ChunkSourceBase(ChunkSourceSpec spec, ChunkOperation[] operations) {
        this.spec = spec;
        this.operations = operations;
    }
}
