/*
 * Pairs a media item's metadata with its observer registry. The registry is made once per node and
 * never replaced; metadata is volatile, so a replacement is seen by getMetadata on any thread.
 */
package unnamed;

/** A media item's node: its metadata and the listeners told when it changes. */
public final class HostNode implements ObserverHost {
    public final ObserverRegistry registry = new ObserverRegistry();
    public volatile NodeMetadataWrapper metadata;

    public HostNode(NodeMetadataWrapper metadata) {
        this.metadata = metadata;
    }

    @Override
    public ObserverRegistry getRegistry() {
        return registry;
    }

    @Override
    public NodeMetadataWrapper getMetadata() {
        return metadata;
    }
}
