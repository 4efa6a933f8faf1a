/*
 * Gathers unrelated static helpers. It provides a toolbar icon, thin pass-throughs to
 * SafeParcelWriter for writing a header-framed object, a rounding guard and a duration formatter.
 * It also reads fields from the JSON object an InitResult wraps. The JSON readers share field(),
 * so a missing field fails the same way in each, while T returns null instead of throwing.
 */
package unnamed;

/** Shared helpers. */
public final class ParcelUtils {
    /** The icon of a toolbar's list action (ComposableLambda3Impl). */
    public static VectorIcon toolbarIcon() {
        return MaterialIcons.filledQueueMusic();
    }

    private ParcelUtils() {
    }

    // A parcel's object header and fields as Play services' SafeParcelWriter writes them (SafeParcelWriter).

    public static int beginHeader(android.os.Parcel parcel, int id) {
        // The returned value is the start that finishHeader takes later, so the object's fields
        // are written between the two calls.
        return SafeParcelWriter.beginHeader(parcel, id);
    }

    public static void writeHeader(android.os.Parcel parcel, int id, int size) {
        SafeParcelWriter.writeHeader(parcel, id, size);
    }

    public static void writeParcelable(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags);
    }

    /**
     * start must be the value beginHeader returned for the same parcel.
     */
    public static void finishHeader(android.os.Parcel parcel, int start) {
        SafeParcelWriter.finishHeader(parcel, start);
    }

    /** Fails as guava's DoubleMath does when RoundingMode.UNNECESSARY meets a value that needs rounding. */
    public static void checkRoundingUnnecessary(boolean exact) {
        // An exact value passes with no effect.
        if (!exact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /** A duration as the player shows it: "m:ss", or "h:mm:ss" from an hour on; 90000 gives "1:30". */
    public static String formatDuration(long millis) {
        // Negative input counts as zero ("0:00"), and division truncates, so 59999 ms gives 59
        // seconds ("0:59").
        long totalSeconds = Math.max(0L, millis) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = totalSeconds / 60L % 60L;
        long seconds = totalSeconds % 60L;
        // Example: 3725000 ms is 3725 s, which is 1 h, 2 min and 5 s, giving "1:02:05". minutes
        // wraps at 60 only because hours are shown here. Locale.ROOT keeps the digits ASCII on
        // every device locale.
        if (hours > 0) {
            return String.format(java.util.Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds);
        }
        // Minutes are not padded, so 5000 ms gives "0:05", and anything under an hour tops out at
        // "59:59".
        return String.format(java.util.Locale.ROOT, "%d:%02d", minutes, seconds);
    }

    /** The text of a field that must be there; a missing or non-primitive field throws. */
    public static String d0(InitResult object, String name) {
        // getJsonPrimitive throws for an array or object. A JSON string yields its text without
        // quotes, and a JSON null is itself a primitive, so it does not throw here.
        return kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(field(object, name)).getContent();
    }

    /** The number of a field that must be there; a missing or non-numeric field throws. */
    public static long P(InitResult object, String name) {
        // getLong parses the primitive's content, so a quoted "42" also reads as 42, while "4.2"
        // or text throws NumberFormatException.
        return kotlinx.serialization.json.JsonElementKt.getLong(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(field(object, name)));
    }

    /** The object in a field, or null when the field is missing or holds no object. */
    public static InitResult T(InitResult object, String name) {
        Object value = object.json.get(name);
        // A new InitResult wraps the nested object on every call. A field holding a primitive,
        // array or null gives null, the same as a missing one.
        return value instanceof kotlinx.serialization.json.JsonObject ? new InitResult((kotlinx.serialization.json.JsonObject) value) : null;
    }

    private static kotlinx.serialization.json.JsonElement field(InitResult object, String name) {
        kotlinx.serialization.json.JsonElement value = object.json.get(name);
        if (value == null) {
            // The message includes the whole object through its toString, which shows what was
            // there instead.
            throw new IllegalArgumentException("JSON object has no field " + name + ": " + object);
        }
        return value;
    }
}
