/*
 * Holds one track's format as immutable fields copied from a FormatBuilder, with value equality
 * across all eight fields.
 */
package unnamed;

import java.util.Objects;

/** The format of one track, as a parser finds it. */
public final class TrackFormat implements FormatInfo {
    public final String id;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int maxInputSize;
    public final int channelCount;
    public final int sampleRate;
    public final String language;
    public final int roleFlags;

    /**
     * Every field is read from the builder once here, so later changes to the builder do not reach
     * this format.
     */
    public TrackFormat(FormatBuilder builder) {
        this.id = builder.id;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.maxInputSize = builder.maxInputSize;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.language = builder.language;
        this.roleFlags = builder.roleFlags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackFormat)) {
            return false;
        }
        TrackFormat that = (TrackFormat) other;
        // The int fields are compared first as the cheapest; strings go through Objects.equals, so
        // two null mime types or languages count as equal.
        return maxInputSize == that.maxInputSize && channelCount == that.channelCount && sampleRate == that.sampleRate
                && roleFlags == that.roleFlags && Objects.equals(id, that.id)
                && Objects.equals(containerMimeType, that.containerMimeType)
                && Objects.equals(sampleMimeType, that.sampleMimeType) && Objects.equals(language, that.language);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal formats always give equal hashes.
        return Objects.hash(id, containerMimeType, sampleMimeType, maxInputSize, channelCount, sampleRate, language, roleFlags);
    }

    @Override
    public String toString() {
        // Leaves out maxInputSize and roleFlags: id "1", container "audio/mp4", sample type
        // "audio/mp4a-latm", 2 channels at 44100 and "en" read Format(1, audio/mp4,
        // audio/mp4a-latm, [2, 44100], en).
        return "Format(" + id + ", " + containerMimeType + ", " + sampleMimeType + ", [" + channelCount + ", "
                + sampleRate + "], " + language + ")";
    }
}
