/*
 * One shared instance stands for an empty result.
 */
package unnamed;

/**
 * The value a body returns when it has nothing to return, as Kotlin's Unit is; its string is Unit's, so
 * logs and comparisons by text read the same.
 */
public final class UnitValue {
    /**
     * The constructor is private, so this is the only instance and comparing by identity works.
     */
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
