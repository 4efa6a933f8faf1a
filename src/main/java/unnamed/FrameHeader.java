/*
 * Decodes one 32-bit MPEG audio header. parse checks the sync bits and the reserved codes, then
 * picks a bitrate table and a size formula from version and layer.
 */
package unnamed;

/**
 * The 4-byte header of an MPEG audio frame (layers I to III, MPEG 1, 2 and 2.5), read by parse: the
 * frame's size in bytes, its samples, rate and channels.
 */
public final class FrameHeader {
    /**
     * Indexed by 3 - layer, so layer code 3 (Layer I) maps to the first entry and code 1 (Layer
     * III) to the last.
     */
    private static final String[] MIME_TYPE_BY_LAYER = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    /**
     * These are the MPEG 1 rates; parse halves them for MPEG 2 and quarters them for MPEG 2.5, so
     * 44100 becomes 22050 and 11025.
     */
    private static final int[] SAMPLING_RATE_V1 = {44100, 48000, 32000};
    /**
     * Each bitrate table holds codes 1 to 14 and is read at code - 1, because codes 0 and 15 are
     * rejected before the lookup.
     */
    private static final int[] BITRATE_V1_L1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    private static final int[] BITRATE_V2_L1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    private static final int[] BITRATE_V1_L2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    private static final int[] BITRATE_V1_L3 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    private static final int[] BITRATE_V2 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};

    public int version;
    public Object mimeType;
    public int frameSize;
    public int sampleRate;
    public int channels;
    public int bitrate;
    public int samplesPerFrame;

    /**
     * Reads headerData; returns false, leaving the fields as they were, when it is no valid header (no
     * sync word, or a reserved version, layer, bitrate or rate).
     */
    public boolean parse(int headerData) {
        if ((headerData & 0xFFE00000) != 0xFFE00000) {
            return false;
        }
        // version: 0 is MPEG 2.5, 2 is MPEG 2, 3 is MPEG 1; layer: 1 is III, 2 is II, 3 is I.
        int version = (headerData >>> 19) & 3;
        int layer = (headerData >>> 17) & 3;
        int bitrateIndex = (headerData >>> 12) & 15;
        int samplingRateIndex = (headerData >>> 10) & 3;
        if (version == 1 || layer == 0 || bitrateIndex == 0 || bitrateIndex == 15 || samplingRateIndex == 3) {
            return false;
        }
        int sampleRate = SAMPLING_RATE_V1[samplingRateIndex];
        if (version == 2) {
            sampleRate /= 2;
        } else if (version == 0) {
            sampleRate /= 4;
        }
        int padding = (headerData >>> 9) & 1;
        int bitrate;
        int frameSize;
        int samplesPerFrame;
        if (layer == 3) {
            bitrate = version == 3 ? BITRATE_V1_L1[bitrateIndex - 1] : BITRATE_V2_L1[bitrateIndex - 1];
            frameSize = (12 * bitrate / sampleRate + padding) * 4;
            samplesPerFrame = 384;
        } else if (version == 3) {
            bitrate = layer == 2 ? BITRATE_V1_L2[bitrateIndex - 1] : BITRATE_V1_L3[bitrateIndex - 1];
            // For example, code 9 gives 128000 bit/s, and at 44100 Hz 144 * 128000 / 44100
            // truncates to 417 bytes, or 418 with padding.
            frameSize = 144 * bitrate / sampleRate + padding;
            samplesPerFrame = 1152;
        } else {
            bitrate = BITRATE_V2[bitrateIndex - 1];
            // MPEG 2 and 2.5 Layer III frames hold half as many samples, so their size factor is
            // 72 instead of 144.
            frameSize = (layer == 1 ? 72 : 144) * bitrate / sampleRate + padding;
            samplesPerFrame = layer == 1 ? 576 : 1152;
        }
        this.version = version;
        this.mimeType = MIME_TYPE_BY_LAYER[3 - layer];
        this.frameSize = frameSize;
        this.sampleRate = sampleRate;
        // Channel mode 3 (bits 6 and 7) is mono, and every other mode counts as two channels.
        this.channels = ((headerData >> 6) & 3) == 3 ? 1 : 2;
        this.bitrate = bitrate;
        this.samplesPerFrame = samplesPerFrame;
        return true;
    }
}
