// Stand-in for CameraX's UseCaseAttachState (not served; a camera is a device): the use cases
// attached to the camera, by name, in the order they came. On the stand-in camera every attached
// use case is active.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class UseCaseRegistry {
    public final LinkedHashMap<String, UseCaseEntry> attachments = new LinkedHashMap<>();

    public boolean isAttached(String name) {
        return attachments.containsKey(name);
    }

    public List<UseCaseEntry> getAttachedConfigs() {
        return new ArrayList<>(attachments.values());
    }

    public List<UseCaseEntry> getActiveConfigs() {
        return getAttachedConfigs();
    }
}
