package unnamed;

/** Kotlin's Unit under its short name: a, the one value a body that gives nothing back returns. */
public final class e86 {
    public static final e86 a = new e86();

    private e86() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
