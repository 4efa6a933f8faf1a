/*
 * Holds the positions and sizes of a motion photo's still image and video, plus the photo's
 * presentation time in microseconds.
 */
package unnamed;

import com.google.common.primitives.Longs;

public final class MotionPhotoMetadata implements MetadataEntry {
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    public MotionPhotoMetadata(final long photoStartPosition, final long photoSize, final long photoPresentationTimestampUs, final long videoStartPosition, final long videoSize) {
        super();
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null) return false;
        final Class<?> class1 = o.getClass();
        final Class<?> class2 = MotionPhotoMetadata.class;
        // Compares exact runtime classes, then all five fields for equality.
        if (class2 != class1) return false;
        final MotionPhotoMetadata motionPhotoMetadata = (MotionPhotoMetadata)o;
        return this.photoStartPosition == motionPhotoMetadata.photoStartPosition && this.photoSize == motionPhotoMetadata.photoSize && this.photoPresentationTimestampUs == motionPhotoMetadata.photoPresentationTimestampUs && this.videoStartPosition == motionPhotoMetadata.videoStartPosition && this.videoSize == motionPhotoMetadata.videoSize;
    }

    @Override
    public final int hashCode() {
        // Follows the 17-and-31 hashing chain, with 17 * 31 = 527 folded into the first term.
        // All-zero fields give 527 * 31^4 = 486695567, which still fits in an int.
        return (((((Longs.hashCode(this.photoStartPosition) + 527) * 31 + Longs.hashCode(this.photoSize)) * 31 + Longs.hashCode(this.photoPresentationTimestampUs)) * 31 + Longs.hashCode(this.videoStartPosition)) * 31 + Longs.hashCode(this.videoSize));
    }

    @Override
    public final String toString() {
        return "Motion photo metadata: photoStartPosition=" + this.photoStartPosition + ", photoSize=" + this.photoSize + ", photoPresentationTimestampUs=" + this.photoPresentationTimestampUs + ", videoStartPosition=" + this.videoStartPosition + ", videoSize=" + this.videoSize;
    }
}
