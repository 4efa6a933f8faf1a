/*
 * Java-side helpers for composables: remembered values, effects, a modifier and icons. Calls that
 * take a Composer hand its real composer to the Compose or Kotlin function with 0 as changed, then
 * call composer.sync(). The icon methods are plain getters.
 */
package unnamed;

/** Remembered state the Java composables ask for: rememberSaveable of a MutableValue. */
public final class StateHelpers {
    private StateHelpers() {
    }

    /**
     * Filled lazily by inactiveIcon and then reused, so every later caller gets the same
     * VectorIcon.
     */
    private static VectorIcon playIcon;

    /** Material's Filled.PlayArrow, built on the first call: what a play/pause toggle shows while not playing. */
    public static VectorIcon inactiveIcon() {
        VectorIcon cached = playIcon;
        // After the first call, the cached icon is returned without building the vector again.
        if (cached != null) {
            return cached;
        }
        return playIcon = new VectorIcon(androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** rememberSaveable(*inputs) { init() }: the MutableValue init makes, kept across recreation by its value. */
    public static MutableValue rememberSaveable(Object[] inputs, Action init, Composer composer, int changed) {
        MutableValue value = SaveableStatesKt.rememberSaveableValue(inputs, init, composer.real, 0);
        composer.sync();
        return value;
    }

    /** Modifier.border(width dp, colour, shape). */
    public static ViewModelRef border(androidx.compose.ui.Modifier modifier, float width, long color, ShapeValue shape) {
        // The Modifier passes through ViewModelRef in both directions: real unwraps it for
        // MediaUiHandOn.border, and of wraps the result.
        return ViewModelRef.of(MediaUiHandOn.border(ViewModelRef.real(modifier), width, color, shape.real));
    }

    /** What rememberCoroutineScope keeps in its slot (Effects.E): a scope cancelled when the composable leaves. */
    public static CoroutineScopeRef rememberScope(Composer composer) {
        return Effects.E(composer);
    }

    /** The icon of the liked-songs row: Filled.Favorite (MediaIcons). */
    public static Painter likedIcon() {
        return MediaIcons.heartFilled();
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(LoaderCorLambda block, Composer composer, Object key) {
        // Unlike the two- and three-key forms, this passes the wrapped Composer itself to
        // Effects.launchedEffect rather than composer.real, and no sync call follows here.
        Effects.launchedEffect((kotlin.jvm.functions.Function2) block, composer, key);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffectTwoKeys(Object key1, Object key2, LoaderCorLambda block, Composer composer) {
        // The block starts again when either key changes between compositions, and the previous
        // run is cancelled first.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, (kotlin.jvm.functions.Function2) block, composer.real, 0);
        composer.sync();
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void launchedEffectThreeKeys(Object key1, Object key2, Object key3, LoaderCorLambda block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, key3, (kotlin.jvm.functions.Function2) block, composer.real, 0);
        composer.sync();
    }
}
