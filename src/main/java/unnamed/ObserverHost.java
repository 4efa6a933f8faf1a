/*
 * Exposes the registry that reaches the listeners and the metadata they are told about.
 */
package unnamed;

/** Something whose listeners are told about its media metadata. */
public interface ObserverHost {
    ObserverRegistry getRegistry();

    NodeMetadataWrapper getMetadata();
}
