// Stand-in for media3's Util (media3 is not served): the members the player code calls.
package unnamed;

import android.os.Build;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class Util {
    public static final String DEVICE = Build.DEVICE;

    private Util() {
    }

    /** Microseconds to milliseconds; C.TIME_UNSET (Long.MIN_VALUE + 1) and end of source stay as they are. */
    public static long usToMs(long timeUs) {
        return timeUs == Long.MIN_VALUE + 1 || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    // The app's own helpers under this name (the playback controller's resume tokens and thumbnails).

    /** The text of [name] in [json]; null when it is missing or not a string. */
    public static String string(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value instanceof JsonPrimitive && ((JsonPrimitive) value).isString() ? ((JsonPrimitive) value).getContent() : null;
    }

    /** The int of [name] in [json]; null when it is missing or not a number. */
    public static Integer intOrNull(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value instanceof JsonPrimitive ? JsonElementKt.getIntOrNull((JsonPrimitive) value) : null;
    }

    /** The music service's thumbnail of video [videoId]. */
    public static String thumbnailUrl(String videoId) {
        return "https://i.ytimg.com/vi/" + videoId + "/hqdefault.jpg";
    }
}
