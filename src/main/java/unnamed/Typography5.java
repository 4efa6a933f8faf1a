package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** What a radio that could not be started shows (CarStrings' entry of values/strings.car.cvr, built on first use). */
public final class Typography5 {
    public static final Lazy message = LazyKt.lazy(() -> CarStrings.own("radio_failed", 415L, 60L));

    private Typography5() {
    }
}
