/*
 * Describes a playback device by its type, one of the two constants, and the lowest and highest
 * volume it takes.
 */
package unnamed;

/** The device that playback is heard on: local (0) or remote (1), and the volume range it takes. */
public final class DeviceInfo {
    public static final int PLAYBACK_TYPE_LOCAL = 0;
    public static final int PLAYBACK_TYPE_REMOTE = 1;

    /**
     * Nothing checks this against the two constants, so any int is kept.
     */
    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;

    public DeviceInfo(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }
}
