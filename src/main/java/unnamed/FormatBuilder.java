/*
 * Plain mutable fields of a track format being assembled; the three sizes start at -1, roleFlags
 * at 0 and the strings at null.
 */
package unnamed;

/** The fields of a TrackFormat while it is put together. */
public final class FormatBuilder {
    public String id;
    public String containerMimeType;
    public String sampleMimeType;
    public int maxInputSize = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public String language;
    public int roleFlags;
}
