package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Checks {
    private Checks() {
    }

    /** Null-aware equality: two nulls are equal. */
    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Kotlin's equality: null equals only null, else equals() decides. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Fails with IllegalStateException when a state the caller relies on does not hold. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Kotlin's Intrinsics.areEqual under its short name. */
    public static boolean o(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Kotlin's error(message): an IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Adds the literal character c to a format being built (a FormatPartSink). */
    public static void requireTag(Object builder, char c) {
        ((FormatPartSink) builder).add(new FormatPart(Character.valueOf(c)));
    }

    /** An optional section of a format: block adds its parts to a section of builder; onZero is what stands when they are all zero. */
    public static void forEachItem(Object builder, String onZero, Callback block) {
        OptionalSection section = new OptionalSection(onZero);
        block.invoke(section);
        ((FormatPartSink) builder).add(new FormatPart(section));
    }

    /** A format's optional section: the parts its block added, and onZero, what stands when they are all zero. */
    public static final class OptionalSection implements Pipeline, FormatPartSink {
        public final String onZero;
        public final List<Object> parts = new ArrayList<>();

        OptionalSection(String onZero) {
            this.onZero = onZero;
        }

        @Override
        public void add(Object part) {
            parts.add(part);
        }
    }
}
