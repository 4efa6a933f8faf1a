/*
 * Static helpers for building strings, reading cursor columns, and a few delegations. The start
 * and close methods build a data-class-style toString in two steps. The three qualifier methods
 * all return QualifierSets.language for the same argument.
 */
package unnamed;

public final class ColumnReader {
    private ColumnReader() {
    }

    public static StringBuilder startBuilder(String first, Object second, String third, Object fourth, String fifth) {
        // Example: startBuilder("P(x=", 1, ", y=", 2, ", z=") followed by
        // appendIntAndClose(builder, 3, ')') gives "P(x=1, y=2, z=3)".
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** Ends a data class's toString: the last field's value, then the closing char. */
    public static String appendAndClose(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendFloatAndClose(StringBuilder builder, float value, char close) {
        // Does the same as appendAndClose; for example, 1.5f and ')' append "1.5)" and return the
        // whole string.
        return builder.append(value).append(close).toString();
    }

    public static String appendIntAndClose(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String concat(String prefix, Object value) {
        // Java string concatenation renders a null value as the text "null".
        return prefix + value;
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** The qualifiers of a language-only resource folder; the same as QualifierSets.language. */
    public static java.util.Set setOf(String language) {
        return QualifierSets.language(language);
    }

    /** The qualifiers of a language-only resource folder; the same as QualifierSets.language. */
    public static java.util.Set localeSet(String language) {
        return QualifierSets.language(language);
    }

    /** The qualifiers of a language-only resource folder; the same as QualifierSets.language. */
    public static java.util.Set languageQualifiers(String language) {
        return QualifierSets.language(language);
    }

    /** The composite key hash step of a layout node: Updater.set(hash) and then Updater.init (SetterHelpers.s). */
    public static void reconcile(int hash, Composer composer, UpdateBlock setHash, Composer sameComposer, ReconcileBlock reconcile) {
        // Only setHash.setter and reconcile.init are passed on, and both composers go to
        // SetterHelpers.s in the order given.
        SetterHelpers.s(hash, composer, setHash.setter, sameComposer, reconcile.init);
    }

    /** A camera state's name, as CommonUtils.stateName gives it. */
    public static String stateName(int state) {
        return CommonUtils.stateName(state);
    }

    /** The long in a NOT NULL column of the cursor's row. */
    public static Long readLong(app.cash.sqldelight.db.SqlCursor cursor, int index) {
        // When the column is null, requireNonNull throws a NullPointerException with no message;
        // readId instead names the column index.
        return java.util.Objects.requireNonNull(cursor.getLong(index));
    }

    /** The id in column index of the cursor's row, which is never null. */
    public static Long readId(app.cash.sqldelight.db.SqlCursor cursor, int index) {
        Long id = cursor.getLong(index);
        if (id == null) {
            // For example, a null at index 2 gives the message "column 2 is null".
            throw new NullPointerException("column " + index + " is null");
        }
        return id;
    }
}
