package unnamed;

/** Remembered state the Java composables ask for: rememberSaveable of a MutableValue. */
public final class StateHelpers {
    private StateHelpers() {
    }

    private static VectorIcon playIcon;

    /** Material's Filled.PlayArrow, built on the first call: what a play/pause toggle shows while not playing. */
    public static VectorIcon inactiveIcon() {
        VectorIcon cached = playIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder(1);
        path.p(8.0F, 5.0F);
        path.v(14.0F);
        path.n(19.0F, 12.0F);
        path.f();
        IconBuilder.d(builder, path.a, new SolidColor(PackedColor.b), 14336);
        return playIcon = builder.e();
    }

    /** rememberSaveable(*inputs) { init() }: the MutableValue init makes, kept across recreation by its value. */
    public static MutableValue rememberSaveable(Object[] inputs, Action init, Composer composer, int changed) {
        MutableValue value = SaveableStatesKt.rememberSaveableValue(inputs, init, composer.real, 0);
        composer.sync();
        return value;
    }
}
