package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Format strings (RemoteCall, built on first use) of ComposeSwitchLambda's texts: itemTitleFormat
 * the line naming where playback comes from ("string:playing_from", with the item's label), and
 * detailFormat the artist line under an artist's header ("string:mx_by", with the names).
 */
public final class Typography {
    public static final Lazy itemTitleFormat = LazyKt.lazy(() -> new StringResources(25).getResources());
    public static final Lazy detailFormat = LazyKt.lazy(() -> new StringResourceFactory(6).create());

    private Typography() {
    }
}
