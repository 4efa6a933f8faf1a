/*
 * Static helpers for data-class hashCode and toString, string templates, running content blocks on
 * this app's Composer, and reading a NOT NULL cursor column. Every hash step takes the running
 * result, adds one field's hash and multiplies by the factor. A chain over several fields
 * therefore builds ((r + h1) * m + h2) * m and so on. The order of calls decides the result, and
 * int overflow simply wraps.
 */
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    /** One step of a field-by-field hash: adds the value's hash (0 for null) and multiplies. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static StringBuilder appendFields(StringBuilder builder, Object first, String second, Object third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }

    public static int combine(float value, int result, int factor) {
        // Float.hashCode is floatToIntBits of the value, so 0.0f and -0.0f hash differently while
        // every NaN hashes the same.
        return (result + Float.hashCode(value)) * factor;
    }

    public static int hashFloat(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int hashObject(int result, int factor, Object value) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashString(String value, int result, int factor) {
        // Unlike hashObject, value must not be null: a null string throws NullPointerException.
        return (result + value.hashCode()) * factor;
    }

    public static int hashInt(int value, int result, int factor) {
        // The value is its own hash: hashInt(5, 3, 31) = (3 + 5) * 31 = 248.
        return (result + value) * factor;
    }

    public static int hashLong(int result, int factor, long value) {
        // Long.hashCode folds the two halves together as (int) (value ^ (value >>> 32)), so 1L and
        // 1L << 32 both add 1.
        return (result + Long.hashCode(value)) * factor;
    }

    public static int hashBoolean(int result, int factor, boolean value) {
        // Boolean.hashCode adds 1231 for true and 1237 for false.
        return (result + Boolean.hashCode(value)) * factor;
    }

    /** Ends a data class's toString: the last field's value, then the closing text. */
    public static String appendLongAndClose(long value, String close, StringBuilder builder) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** prefix followed by the number, as Kotlin builds "text" + value. */
    public static String l(int value, String prefix) {
        return prefix + value;
    }

    /** The same as l: prefix followed by the number. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** Calls a layout's content block with the changed flags, then ends the layout's node when endNode is set. */
    public static void render(int changed, Object content, Composer composer, boolean endNode) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, changed);
        // sync runs after the block returns and before endNode, so the node is still open while
        // the composer is synced.
        composer.sync();
        if (endNode) {
            composer.endNode();
        }
    }

    /** Calls a composable block with the changed flags; the last flag is unused. */
    public static void v(int changed, Object content, Composer composer, boolean unused) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, changed);
        composer.sync();
    }

    /** The three texts joined, as Kotlin builds a string template. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** One step of a field-by-field hash over a string: adds its hash and multiplies. */
    public static int mixHash(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The long in a NOT NULL column, read once the column before it (previous) was found set too. */
    public static Long checkedLong(Long previous, app.cash.sqldelight.db.SqlCursor cursor, int index) {
        // previous is only checked and never returned; a null previous throws before the cursor is
        // read.
        java.util.Objects.requireNonNull(previous);
        // SqlCursor.getLong gives null for a SQL NULL, and requireNonNull turns that into a
        // NullPointerException instead of a null result.
        return java.util.Objects.requireNonNull(cursor.getLong(index));
    }
}
