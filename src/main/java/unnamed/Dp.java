package unnamed;

public final class Dp implements Comparable {
    public final float value;

    public final boolean equals(Object other) {
        return (other instanceof Dp) && Float.compare(this.value, ((Dp) other).value) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    public final String toString() {
        return format(this.value);
    }

    public Dp(float f) {
        this.value = f;
    }

    /**
     * NaN compares equal to any value here. Float.compare alone would order NaN above everything.
     */
    public static int compareFloats(float f, float f2) {
        if (Float.isNaN(f) || Float.isNaN(f2)) {
            return 0;
        }
        return Float.compare(f, f2);
    }

    public static final boolean isEqualTo(float f, float f2) {
        // Float.compare makes NaN equal NaN, unlike ==.
        return Float.compare(f, f2) == 0;
    }

    /**
     * NaN prints as "Dp.Unspecified". Any other value gets ".dp" appended, so 16f gives "16.0.dp".
     */
    public static String format(float f) {
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }
        return f + ".dp";
    }

    @Override
    public final int compareTo(Object o) {
        float f = ((Dp) o).value;
        return compareFloats(this.value, f);
    }

    /** The value in sp, as Compose's packed TextUnit (13.sp). */
    public static long B(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** A fractional value in sp (12.5.sp). */
    public static long A(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** The value in sp (B), as the media screens call it. */
    public static long sp(int value) {
        return B(value);
    }

    /** A fractional value in sp (A), as the media screens call it. */
    public static long spFraction(double value) {
        return A(value);
    }

    /** A row of artists (MediaRowsHandOn.artistStrip): each item keyed by key, a tap hands the artist to onClick. */
    public static void showItemRow(java.util.List artists, ItemKeyLambda key, Callback onClick, Composer composer, int changed) {
        composer.flush();
        MediaRowsHandOn.artistStrip(artists, key, onClick, composer.real, 0);
        composer.sync();
    }
}
