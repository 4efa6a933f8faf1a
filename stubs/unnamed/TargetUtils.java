// Stand-in for CameraX's TargetUtils (not served; a camera is a device): the names of the use cases
// a target bit set stands for.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TargetUtils {
    private TargetUtils() {
    }

    /** For example 3 is "PREVIEW|VIDEO_CAPTURE". */
    public static String targetName(int targets) {
        List<String> names = new ArrayList<>();
        if ((targets & 1) != 0) {
            names.add("PREVIEW");
        }
        if ((targets & 2) != 0) {
            names.add("VIDEO_CAPTURE");
        }
        if ((targets & 4) != 0) {
            names.add("IMAGE_CAPTURE");
        }
        return String.join("|", names);
    }
}
