package unnamed;

/** What names a chunk source (ChunkSourceBase keeps it). */
public interface ChunkSourceSpec {
}
