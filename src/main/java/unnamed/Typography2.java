package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The in-car search's videos section (CarStrings' entry of values/strings.car.cvr, built on first use). */
public final class Typography2 {
    public static final Lazy searchVideos = LazyKt.lazy(() -> CarStrings.own("search_videos", 275L, 29L));

    private Typography2() {
    }
}
