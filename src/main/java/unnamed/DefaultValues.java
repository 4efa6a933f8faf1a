/*
 * Builds, once when the class loads, a static map from nine FontDefaults converters to a Float
 * factor each.
 */
package unnamed;

import java.util.Map;

public abstract class DefaultValues {
    public static final Map defaults;

    static {
        // Seven keys get 1.0, FLOAT gets 0.01 and both DP keys share 0.4; each pair joins a
        // converter with its factor before MapBuilder.mapOf turns the filled array into the map.
        Dimensions[] entries = new Dimensions[9];
        Float one = Float.valueOf(1.0f);
        ValueConverter intKey = FontDefaults.INT;
        entries[0] = new Dimensions(intKey, one);
        ValueConverter intSizeKey = FontDefaults.INT_SIZE;
        entries[1] = new Dimensions(intSizeKey, one);
        ValueConverter intOffsetKey = FontDefaults.INT_OFFSET;
        entries[2] = new Dimensions(intOffsetKey, one);
        ValueConverter floatKey = FontDefaults.FLOAT;
        Float hundredth = Float.valueOf(0.01f);
        entries[3] = new Dimensions(floatKey, hundredth);
        ValueConverter rectKey = FontDefaults.RECT;
        entries[4] = new Dimensions(rectKey, one);
        ValueConverter sizeKey = FontDefaults.SIZE;
        entries[5] = new Dimensions(sizeKey, one);
        ValueConverter offsetKey = FontDefaults.OFFSET;
        entries[6] = new Dimensions(offsetKey, one);
        ValueConverter dpKey = FontDefaults.DP;
        Float twoFifths = Float.valueOf(0.4f);
        entries[7] = new Dimensions(dpKey, twoFifths);
        ValueConverter dpOffsetKey = FontDefaults.DP_OFFSET;
        entries[8] = new Dimensions(dpOffsetKey, twoFifths);
        defaults = MapBuilder.mapOf(entries);
    }
}
