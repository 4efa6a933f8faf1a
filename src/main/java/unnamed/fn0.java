package unnamed;

import java.util.List;

/** Kotlin's collection functions under their short name: T0 is toList, a list of its own. */
public final class fn0 {
    private fn0() {
    }

    public static List T0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
