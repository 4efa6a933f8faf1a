package unnamed;

/** An operation a chunk source takes (ChunkSourceBase keeps them). */
public interface ChunkOperation {
}
