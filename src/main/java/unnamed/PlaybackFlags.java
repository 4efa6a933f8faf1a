/*
 * Holds, in plain mutable fields, the player controller, the settings and four Compose states that
 * screens read and set separately.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** Four on/off states of playback for the screens, each changed on its own, with the player and settings they concern. */
public final class PlaybackFlags {
    public MediaPlayerController core;
    public AppSettings cache;
    public MutableState<Boolean> primaryFlag;
    public MutableState<Boolean> secondaryFlag;
    public MutableState<Boolean> tertiaryFlag;
    public MutableState<Boolean> quaternaryFlag;
}
