package unnamed;

/** Kotlin's Intrinsics under its short name: o is ==, null-safe. */
public final class im2 {
    private im2() {
    }

    public static boolean o(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
