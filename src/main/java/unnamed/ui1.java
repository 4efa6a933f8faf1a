package unnamed;

/** A duration of TimeMarks.elapsedNow in whole milliseconds (Duration.inWholeMilliseconds under its short name). */
public final class ui1 {
    private ui1() {
    }

    public static long d(long duration) {
        return duration;
    }
}
