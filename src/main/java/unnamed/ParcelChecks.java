/*
 * Holds one static check that a Kotlin Parcelable body runs on its parcel before using it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The parameter checks Kotlin's compiled Parcelable code runs on the parcel it is handed. */
public final class ParcelChecks {
    /**
     * Only static use; no instances.
     */
    private ParcelChecks() {
    }

    /** A null parcel fails the way a Kotlin non-null parameter does (Intrinsics.checkNotNullParameter). */
    public static void check(Object parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
    }
}
