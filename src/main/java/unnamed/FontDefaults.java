package unnamed;

/** Shared defaults of the composables; formatTime gives a track's length as the rows show it. */
public final class FontDefaults {
    public static final FontDefaults INSTANCE = new FontDefaults();

    private FontDefaults() {
    }

    /** A length in milliseconds as "m:ss" ("h:mm:ss" from an hour on); an unknown length (0 or less) shows as "0:00". */
    public static String formatTime(long timeMs, Composer composer) {
        return ParcelUtils.formatDuration(timeMs);
    }

    /** Compose's materializeModifier for the node being emitted (ComposedModifiers), as the home screen types it. */
    public static UiModifier materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return UiModifier.of(ComposedModifiers.materialize(composer, modifier));
    }

    /** modifier, draggable along the drag's axis while enabled (the playback sheet's handle). */
    public static ViewModelRef wrap(androidx.compose.ui.Modifier modifier, Drag drag, boolean enabled) {
        return ViewModelRef.of(HomeBlocksKt.draggableAlong(ViewModelRef.real(modifier), drag.orientation, enabled));
    }

    /** Compose's materializeModifier for the node being emitted, under the name other screens call it. */
    public static ViewModelRef decorate(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ViewFindersKt.M(composer, modifier);
    }
}
