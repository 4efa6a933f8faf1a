/*
 * Value holder for a media file's uri, container info and stream list, with equality, hashing and
 * text built from all three.
 */
package unnamed;

import java.util.ArrayList;

public final class MediaFileMetadata {
    public final ContainerInfo container;
    public final ArrayList streams;
    public final MediaUri uri;

    public MediaFileMetadata(MediaUri mediaUri, ContainerInfo containerInfo, ArrayList arrayList) {
        // getClass throws NullPointerException for a null uri, so the uri is never null; container
        // and streams are not checked, yet equals and hashCode read them.
        mediaUri.getClass();
        this.uri = mediaUri;
        this.container = containerInfo;
        this.streams = arrayList;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaFileMetadata)) {
            return false;
        }
        MediaFileMetadata mediaFileMetadata = (MediaFileMetadata) other;
        return Checks.areEqual(this.uri, mediaFileMetadata.uri) && this.container.equals(mediaFileMetadata.container) && this.streams.equals(mediaFileMetadata.streams);
    }

    public final int hashCode() {
        // The hash is built as ((uri hash × 31) + container hash) × 31 + streams hash; for
        // example, hashes 1, 2 and 3 give 1026.
        return this.streams.hashCode() + ((this.container.hashCode() + (this.uri.value.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "MediaFileMetadata(uri=" + this.uri + ", container=" + this.container + ", streams=" + this.streams + ')';
    }
}
