/*
 * Adds nothing beyond ChunkSourceBase; the constructor passes both arguments straight through.
 */
package unnamed;

public final class ProxyChunkSource extends ChunkSourceBase {

   public ProxyChunkSource(ChunkSourceSpec name, ChunkOperation[] crossProtoOps) {
      super(name, crossProtoOps);
   }
}
