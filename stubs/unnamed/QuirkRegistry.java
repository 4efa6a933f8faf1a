// Stand-in for CameraX camera2's DeviceQuirks (not served; a camera is a device): the quirks of the
// device the camera is on, by class. The stand-in camera's device has none.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class QuirkRegistry {
    public static final QuirkRegistry INSTANCE = new QuirkRegistry();

    private final ConcurrentHashMap<Class<?>, Object> quirks = new ConcurrentHashMap<>();

    /** The device's quirk of that class; null when it has none. */
    public Object get(Class<?> type) {
        return quirks.get(type);
    }
}
