/*
 * Builds each label on its first read only, through Kotlin's lazy, whose default mode runs the
 * initializer once even under concurrent reads.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * String resources (RemoteCall, built on first use) of the play/pause toggle: activeLabel while
 * playing ("Pause"), inactiveLabel otherwise ("Play").
 */
public final class PlaybackStrings {
    public static final Lazy activeLabel = LazyKt.lazy(() -> ScreenStrings.own("playback_pause", 280L, 30L));
    public static final Lazy inactiveLabel = LazyKt.lazy(() -> ScreenStrings.own("playback_play", 311L, 29L));

    private PlaybackStrings() {
    }
}
