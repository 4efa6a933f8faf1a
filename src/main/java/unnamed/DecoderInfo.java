/*
 * Carries only the name of a decoder, as a value object.
 */
package unnamed;

/** The decoder a renderer uses for a format, as reported when the format changes. */
public final class DecoderInfo {
    public final String decoderName;

    public DecoderInfo(String decoderName) {
        this.decoderName = decoderName;
    }
}
